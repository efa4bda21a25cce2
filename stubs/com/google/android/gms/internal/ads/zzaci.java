package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Stand-in for Google Mobile Ads' internal NativeAdOptions parcel. */
public final class zzaci {
    public zzaci(NativeAdOptions options) {
    }
}
