package e.g.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal adapter creator. */
public final class l9 {
}
