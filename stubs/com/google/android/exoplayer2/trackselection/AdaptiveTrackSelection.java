package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Stand-in for ExoPlayer's AdaptiveTrackSelection. */
public final class AdaptiveTrackSelection {
    public static final class Factory {
        /**
         * The bandwidth meter is ignored here, unlike in ExoPlayer.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
