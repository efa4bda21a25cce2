package com.google.android.gms.internal.ads;

import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads' native ad: one plain ad with fixed neutral texts and a plain grey icon (a_7). */
public final class o3 extends UnifiedNativeAd {
    public final o1 a_7;

    public o3() {
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(0xFF9E9E9E);
        icon.setSize(96, 96);
        a_7 = new o1(icon);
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
        return a_7;
    }

    @Override
    public void destroy() {
    }
}
