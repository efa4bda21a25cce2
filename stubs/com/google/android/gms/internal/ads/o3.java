package com.google.android.gms.internal.ads;

import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads' native ad: one plain ad with fixed neutral texts and a plain grey icon. */
public final class o3 extends UnifiedNativeAd {
    final o1 icon;

    public o3() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF9E9E9E);
        drawable.setSize(96, 96);
        icon = new o1(drawable);
    }

    @Override
    public String getHeadline() {
        return "Sponsored";
    }

    @Override
    public String getBody() {
        return "An ad would be shown here.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public NativeAd.Image getIcon() {
        return icon;
    }

    @Override
    public void destroy() {
    }
}
