package e.g.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal client API. */
public final class ga2 {
}
