package e.g.b.b.a;

/** Stand-in for Google Mobile Ads' AdRequest; a is its Builder. */
public final class d_2 {
    public static final class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
