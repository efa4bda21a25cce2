package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory, the same as e.g.b.a.o0.o. */
public class DefaultDataSourceFactory extends e.g.b.a.o0.o {
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        super(context, userAgent, listener);
    }
}
