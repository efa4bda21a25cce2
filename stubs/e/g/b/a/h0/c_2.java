package e.g.b.a.h0;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory. */
public final class c_2 {
}
