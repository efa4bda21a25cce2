package e.g.b.a.k0;

/** Stand-in for ExoPlayer's TrackGroupArray. */
public final class q {
}
