package e.g.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal wrapper of a native-ad loaded listener. */
public final class v3 {
    public final e.g.b.b.a.r.i_2.a a;

    public v3(e.g.b.b.a.r.i_2.a listener) {
        a = listener;
    }
}
