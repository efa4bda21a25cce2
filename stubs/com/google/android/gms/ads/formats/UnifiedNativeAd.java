package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd, the same as e.g.b.b.a.r.i_2. */
public abstract class UnifiedNativeAd extends e.g.b.b.a.r.i_2 {
    public void destroy() {
        a_7();
    }

    public interface OnUnifiedNativeAdLoadedListener extends e.g.b.b.a.r.i_2.a {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(e.g.b.b.a.r.i_2 ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
