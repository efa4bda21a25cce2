package e.g.b.b.a;

/** Stand-in for Google Mobile Ads' VideoController; a is its VideoLifecycleCallbacks (a() = onVideoEnd). */
public final class o {
    public abstract static class a {
        public void a() {
        }
    }
}
