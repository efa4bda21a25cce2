package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DataSource. */
public interface DataSource {
    interface Factory {
    }
}
