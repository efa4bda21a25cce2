package e.g.b.b.a.r;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd; a is its OnUnifiedNativeAdLoadedListener. */
public abstract class i_2 {
    /** getHeadline */
    public abstract String c();

    /** getBody */
    public abstract String a_6();

    /** getCallToAction */
    public abstract String b();

    /** destroy */
    public abstract void a_7();

    public interface a {
        void a(i_2 ad);
    }
}
