package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads' internal wrapper of a native-ad loaded listener. */
public final class v3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public v3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
