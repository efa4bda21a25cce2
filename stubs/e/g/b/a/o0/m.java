package e.g.b.a.o0;

/** Stand-in for ExoPlayer's DefaultBandwidthMeter: nothing is transferred, so nothing is measured. */
public class m implements d_2, w {
}
