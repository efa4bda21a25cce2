package h;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

/** Stands in for OkHttp's CacheControl under its obfuscated name: wraps a real CacheControl. */
public final class e_2 {
    final CacheControl a;

    e_2(CacheControl cacheControl) {
        this.a = cacheControl;
    }

    /**
     * The all-fields constructor. OkHttp's public builder sets all but s-maxage, private, public and
     * must-revalidate, which the callers leave at -1 and false; the given header value is not used.
     */
    public e_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
               boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
               boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue, Object marker) {
        CacheControl.Builder b = new CacheControl.Builder();
        if (noCache) b.noCache();
        if (noStore) b.noStore();
        if (maxAgeSeconds >= 0) b.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds >= 0) b.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds >= 0) b.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) b.onlyIfCached();
        if (noTransform) b.noTransform();
        if (immutable) b.immutable();
        this.a = b.build();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    /** CacheControl.Builder */
    public static final class a {
        final CacheControl.Builder b = new CacheControl.Builder();

        /** maxStale */
        public a a(int maxStale, TimeUnit unit) {
            b.maxStale(maxStale, unit);
            return this;
        }

        /** build */
        public e_2 a() {
            return new e_2(b.build());
        }
    }
}
