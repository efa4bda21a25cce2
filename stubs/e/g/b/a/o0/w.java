package e.g.b.a.o0;

/** Stand-in for ExoPlayer's TransferListener. */
public interface w {
}
