package e.g.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaci;

/** Stand-in for Google Mobile Ads' internal ad loader builder; a() builds (returns itself). */
public final class wa2 {
    public e.g.b.b.a.r.i_2.a adLoadedListener;
    public e.g.b.b.a.b adListener;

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
