package e.g.b.a;

/** Stand-in for ExoPlayer's PlaybackParameters. */
public final class v {
}
