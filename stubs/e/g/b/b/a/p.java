package e.g.b.b.a;

/** Stand-in for Google Mobile Ads' VideoOptions; a is its Builder. */
public final class p {
    public static final class a {
        public p a() {
            return new p();
        }
    }
}
