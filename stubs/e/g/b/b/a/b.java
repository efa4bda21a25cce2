package e.g.b.b.a;

/** Stand-in for Google Mobile Ads' AdListener: a() is onAdClosed, a(int) onAdFailedToLoad. */
public abstract class b {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
