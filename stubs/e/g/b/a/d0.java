package e.g.b.a;

/** Stand-in for ExoPlayer's Timeline; c_2 is its Window. */
public abstract class d0 {
    public static final class c_2 {
    }
}
