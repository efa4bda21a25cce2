package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/** Stand-in for ExoPlayer's PlayerView: a plain view that holds a player (nothing is drawn). */
public class PlayerView extends FrameLayout {
    public Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Hides a PlayerControlView placed inside. */
    public void hideController() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PlayerControlView) getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * These two are ignored here. The real view applies the timeout and auto-show settings.
     */
    public void setControllerShowTimeoutMs(int timeoutMs) {
    }

    public void setControllerAutoShow(boolean autoShow) {
    }
}
