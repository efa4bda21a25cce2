package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads' internal ad loader builder; a() builds (returns itself). */
public final class wa2 {
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
    public AdListener adListener;

    /** forUnifiedNativeAd */
    public void a(v3 listener) throws RemoteException {
        adLoadedListener = listener.a;
    }

    /** withNativeAdOptions */
    public void a(zzaci options) throws RemoteException {
    }

    /** withAdListener */
    public void a(w92 listener) throws RemoteException {
        adListener = listener.a;
    }

    public wa2 a() throws RemoteException {
        return this;
    }
}
