package e.g.b.a.o0;

/** Stand-in for ExoPlayer's BandwidthMeter. */
public interface d_2 {
}
