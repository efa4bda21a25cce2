package e.g.b.a;

/** Stand-in for ExoPlayer's ExoPlaybackException. */
public final class h_2 extends Exception {
}
