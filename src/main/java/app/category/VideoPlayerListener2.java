package app.category;

import android.view.View;

/**
 * Shows the loader while the player is buffering and hides it once playback is ready
 */

public class VideoPlayerListener2 extends e.g.b.a.x.a {

    public final VideoFragment fragment;

    public VideoPlayerListener2(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineChanged(e.g.b.a.d0 timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(e.g.b.a.k0.q trackGroups, e.g.b.a.m0.g_2 trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean b) {

    }

    /**
     * Other states, such as idle or ended, leave the loader in its last visibility.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3: ready
        if (playbackState == 3) {
            fragment.loaderView.setVisibility(View.GONE);
        }
        // 2: buffering
        if (playbackState == 2) {
            fragment.loaderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(e.g.b.a.h_2 error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(e.g.b.a.v parameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
