package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's TrackGroupArray. */
public final class TrackGroupArray {
}
