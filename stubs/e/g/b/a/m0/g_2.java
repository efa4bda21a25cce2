package e.g.b.a.m0;

/** Stand-in for ExoPlayer's TrackSelectionArray. */
public final class g_2 {
}
