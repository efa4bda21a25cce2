/*
 * Native ad callback for the exit screen. It stores the new ad on the activity, destroying any
 * previous one, then inflates the small unified ad layout, binds the ad into it and swaps it into
 * the placeholder frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Shows a loaded native ad on the exit screen, replacing any ad shown before.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity_Exit exitActivity;

    public NativeAdLoadedListener(Activity_Exit activity) {
        exitActivity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the field is overwritten, because after that it can no
        // longer be reached from the activity.
        if (exitActivity.nativeAd != null) {
            exitActivity.nativeAd.destroy();
        }
        exitActivity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout = exitActivity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) exitActivity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        d.b.k.AppHelpers.bindNativeAd(unifiedNativeAd, adView);
        // Clearing the frame first means repeated loads leave one ad view in it, not a growing
        // stack.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
