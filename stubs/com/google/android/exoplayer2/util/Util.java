package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

/** Stand-in for ExoPlayer's Util. */
public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        // Unlike ExoPlayer, this leaves out the app's version and the library's version.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
