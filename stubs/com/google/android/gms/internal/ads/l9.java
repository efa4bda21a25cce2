package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal adapter creator. */
public final class l9 {
}
