/*
 * Shows a newly loaded native ad on the WaSaver screen. The new ad replaces the one held in
 * adHolder, and AppHelpers binds it into a view inflated from ad_unified_small. That view then
 * replaces whatever fl_adplaceholder contained.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;

public class WaSaverNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity_WaSaver activity;

    public WaSaverNativeAdListener(Activity_WaSaver waSaver) {
        activity = waSaver;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAd holder = activity.adHolder;
        if (holder != null) {
            // The previous ad is destroyed before its reference is overwritten, since nothing here
            // could release it afterwards.
            holder.destroy();
        }
        activity.adHolder = unifiedNativeAd;
        FrameLayout placeHolder = activity.findViewById(R.id.fl_adplaceholder);
        // The view is inflated without a parent because the placeholder adds it below, after being
        // emptied.
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        d.b.k.AppHelpers.bindNativeAd(unifiedNativeAd, nativeAdView);
        placeHolder.removeAllViews();
        placeHolder.addView(nativeAdView);
    }
}
