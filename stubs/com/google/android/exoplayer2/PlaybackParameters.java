package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters. */
public final class PlaybackParameters {
}
