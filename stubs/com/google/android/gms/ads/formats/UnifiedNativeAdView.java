package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' UnifiedNativeAdView: a plain view that holds its asset views and ad. */
public class UnifiedNativeAdView extends FrameLayout {
    View headlineView, bodyView, callToActionView, iconView;
    MediaView mediaView;
    UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { iconView = view; }

    public void setMediaView(MediaView view) { mediaView = view; }

    /**
     * This stub only stores the ad, unlike the real view, which registers the ad for impression
     * and click tracking.
     */
    public void setNativeAd(UnifiedNativeAd ad) { nativeAd = ad; }
}
