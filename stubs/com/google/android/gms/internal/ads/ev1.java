package com.google.android.gms.internal.ads;

/** Stand-in for an internal Google Mobile Ads provider type (only named by a signature). */
public abstract class ev1 {
}
