package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.o3;
import com.google.android.gms.internal.ads.wa2;

/**
 * Stand-in for Google Mobile Ads' AdLoader: no network; a load answers, on the main looper,
 * through the registered native-ad listener with plain ads.
 */
public class AdLoader {
    final wa2 builder;

    public AdLoader(Context context, wa2 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count && builder.adLoadedListener != null; i++) {
                builder.adLoadedListener.onUnifiedNativeAdLoaded(new o3());
            }
        });
    }
}
