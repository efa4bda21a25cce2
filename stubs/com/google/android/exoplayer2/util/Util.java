package com.google.android.exoplayer2.util;

import android.content.Context;

/** Stand-in for ExoPlayer's Util, the same as e.g.b.a.p0.s. */
public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return e.g.b.a.p0.s.a(context, applicationName);
    }
}
