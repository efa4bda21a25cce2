package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's TransferListener, the same as e.g.b.a.o0.w. */
public interface TransferListener extends e.g.b.a.o0.w {
}
