package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAd;

/** Stand-in for Google Mobile Ads' internal NativeAd.Image; a_5 is its drawable. */
public final class o1 extends NativeAd.Image {
    public final Drawable a_5;

    public o1(Drawable drawable) {
        a_5 = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return a_5;
    }
}
