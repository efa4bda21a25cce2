package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Timeline. */
public abstract class Timeline {
    public static final class Window {
    }
}
