package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal singletons: a.a_6 is the client API. */
public final class pa2 {
    public static final pa2 a = new pa2();
    public final ga2 a_6 = new ga2();
}
