package com.google.android.exoplayer2.extractor;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory. */
public final class DefaultExtractorsFactory {
}
