/*
 * Listens to the popup player's video events and hides the loading view once the first frame is
 * drawn; size changes are ignored.
 */
package app.video.list;

import android.view.View;

import com.google.android.exoplayer2.video.VideoListener;

public class PlayerFrameListener implements VideoListener {
    public final VideoAdapter2 videoDialog;

    public PlayerFrameListener(VideoAdapter2 videoDialog){
        this.videoDialog = videoDialog;
    }


    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame() {
        // onReveal shows the loader before playback starts, and this call hides it once video
        // appears.
        videoDialog.loader.setVisibility(View.GONE);
    }
}
