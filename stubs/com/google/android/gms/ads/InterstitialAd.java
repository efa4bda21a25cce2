package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' InterstitialAd: no network; ready once loaded, and shown it closes at once, telling its AdListener. */
public final class InterstitialAd {
    e.g.b.b.a.b listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(e.g.b.b.a.b listener) {
        this.listener = listener;
    }

    public void loadAd(e.g.b.b.a.d_2 request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.a();
    }
}
