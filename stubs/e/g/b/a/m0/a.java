package e.g.b.a.m0;

/** Stand-in for ExoPlayer's AdaptiveTrackSelection; a_2 is its Factory. */
public final class a {
    public static final class a_2 {
        public a_2(e.g.b.a.o0.d_2 bandwidthMeter) {
        }
    }
}
