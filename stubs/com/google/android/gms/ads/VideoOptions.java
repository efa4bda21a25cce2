package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions. */
public final class VideoOptions {
    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
