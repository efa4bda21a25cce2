package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal NativeAdOptions parcel. */
public final class zzaci {
    public zzaci(e.g.b.b.a.r.c_2 options) {
    }
}
