package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlaybackException. */
public final class ExoPlaybackException extends Exception {
}
