package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g.b.a.c0;

/** Stand-in for ExoPlayer's PlayerControlView: a plain view (its children come from the layout) that holds a player. */
public class PlayerControlView extends FrameLayout {
    public c0 player;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(c0 player) {
        this.player = player;
    }
}
