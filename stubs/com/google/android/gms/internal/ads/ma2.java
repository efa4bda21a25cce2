package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal task that makes the native-ad loader builder. */
public final class ma2 {
    public ma2(ga2 clientApi, Context context, String adUnitId, l9 adapterCreator) {
    }

    public Object a(Context context, boolean remote) {
        return new wa2();
    }
}
