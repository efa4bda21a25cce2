package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's DefaultBandwidthMeter, the same as e.g.b.a.o0.m. */
public class DefaultBandwidthMeter extends e.g.b.a.o0.m implements TransferListener {
}
