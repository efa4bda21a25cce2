/*
 * Video listener added to each preview player. When the first frame renders it hides the adapter's
 * loading spinner; size changes are ignored.
 */
package app.video.list;

import android.view.View;

import com.google.android.exoplayer2.video.VideoListener;

public class PlayerEventListener implements VideoListener {
    public final VideoAdapter adapter;

    public PlayerEventListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
        adapter.loader.setVisibility(View.GONE);
    }

}
