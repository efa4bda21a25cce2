/*
 * Keeps the fragment's loader view in step with player buffering: it shows while the player
 * buffers and hides once playback is ready. Every other player callback is an empty override.
 */
package app.category;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Shows the loader while the player is buffering and hides it once playback is ready
 */

public class VideoPlayerListener2 extends Player.DefaultEventListener {

    public final VideoFragment fragment;

    public VideoPlayerListener2(VideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The timeline, tracks, loading, repeat, shuffle, error, position, parameter and seek
     * callbacks all do nothing here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean b) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // STATE_READY hides the loader and STATE_BUFFERING shows it; idle and ended states leave
        // it as it was, so a loader shown while buffering stays visible if the player moves to one
        // of them.
        if (playbackState == Player.STATE_READY) {
            fragment.loaderView.setVisibility(View.GONE);
        }
        if (playbackState == Player.STATE_BUFFERING) {
            fragment.loaderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Player errors are ignored, so a failed load leaves the loader as it was.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
