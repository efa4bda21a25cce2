package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAd;

/** Stand-in for Google Mobile Ads' internal NativeAd.Image: a drawable. */
public final class o1 extends NativeAd.Image {
    final Drawable drawable;

    public o1(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
