package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' internal wrapper of an AdListener. */
public final class w92 {
    public final AdListener a;

    public w92(AdListener listener) {
        a = listener;
    }
}
