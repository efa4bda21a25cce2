package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served here). It plays nothing: it
 * keeps its source, playWhenReady and position; prepared, it goes buffering then ready on the
 * main looper, telling its listeners, and its video listeners get their first frame; released,
 * it stops.
 */
public class SimpleExoPlayer implements Player {
    final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean playWhenReady;
    ExtractorMediaSource source;
    /** in ms */
    long position;
    int state = STATE_IDLE;

    public SimpleExoPlayer(Context context, DefaultTrackSelector trackSelector) {
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean changed = this.playWhenReady != playWhenReady;
        this.playWhenReady = playWhenReady;
        if (changed && state != STATE_IDLE) setState(state);
    }

    /** Buffering, then ready with the first frame, after this call returns. */
    public void prepare(ExtractorMediaSource source) {
        this.source = source;
        position = 0;
        handler.post(() -> setState(STATE_BUFFERING));
        handler.post(() -> {
            setState(STATE_READY);
            for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /**
     * This stays 0 here, since nothing plays. The real player's position advances during playback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        source = null;
        listeners.clear();
        videoListeners.clear();
    }

    void setState(int state) {
        this.state = state;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
