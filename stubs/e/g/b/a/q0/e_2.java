package e.g.b.a.q0;

/** Stand-in for ExoPlayer's VideoListener. */
public interface e_2 {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    default void onRenderedFirstFrame() {}
}
