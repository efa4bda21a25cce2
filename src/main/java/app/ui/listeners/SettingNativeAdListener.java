/*
 * Shows a loaded native ad on the settings screen. It replaces the activity's nativeAd reference,
 * inflates the small unified ad layout, binds the ad into it and makes it the only child of the
 * fl_adplaceholder frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

public class SettingNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener  {

    public final Activity_Setting settingActivity;

    public SettingNativeAdListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the field is replaced, so the activity holds only the
        // newest ad.
        if (settingActivity.nativeAd != null) {
            settingActivity.nativeAd.destroy();
        }
        settingActivity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout=settingActivity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) settingActivity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        d.b.k.AppHelpers.bindNativeAd(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
