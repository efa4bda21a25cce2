package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal client API. */
public final class ga2 {
}
