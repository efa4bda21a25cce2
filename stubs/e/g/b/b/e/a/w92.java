package e.g.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal wrapper of an AdListener. */
public final class w92 {
    public final e.g.b.b.a.b a;

    public w92(e.g.b.b.a.b listener) {
        a = listener;
    }
}
