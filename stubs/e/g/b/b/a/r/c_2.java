package e.g.b.b.a.r;

/** Stand-in for Google Mobile Ads' NativeAdOptions; a is its Builder (field a = video options). */
public final class c_2 {
    public final e.g.b.b.a.p videoOptions;

    c_2(e.g.b.b.a.p videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static final class a {
        public e.g.b.b.a.p a;

        public c_2 a() {
            return new c_2(a);
        }
    }
}
