package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoController. */
public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
