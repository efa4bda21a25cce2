package app.category;

import android.view.View;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * Hides the loader and the thumbnail once the player shows its first frame; size changes are
 * ignored.
 */
public class VideoPlayerListener implements VideoListener {

    public final VideoFragment fragment;

    public VideoPlayerListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame() {
        // The thumbnail covers the player until a frame exists, then all three views hide
        // together.
        fragment.loaderView.setVisibility(View.GONE);
        fragment.thumbnailLayout.setVisibility(View.GONE);
        fragment.thumbnailView.setVisibility(View.GONE);
    }
}
