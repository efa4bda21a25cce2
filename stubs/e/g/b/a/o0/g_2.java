package e.g.b.a.o0;

/** Stand-in for ExoPlayer's DataSource; a is its Factory. */
public interface g_2 {
    interface a {
    }
}
