package h;

import okhttp3.Headers;

/** Stands in for OkHttp's Headers under its obfuscated name: wraps real Headers. */
public final class z {
    final Headers b;

    z(Headers headers) {
        this.b = headers;
    }

    /** newBuilder */
    public a a() {
        return new a(b.newBuilder());
    }

    /** Headers.Builder */
    public static final class a {
        final Headers.Builder b;

        a(Headers.Builder builder) {
            this.b = builder;
        }

        /** removeAll */
        public a b(String name) {
            b.removeAll(name);
            return this;
        }

        /** set */
        public a c(String name, String value) {
            b.set(name, value);
            return this;
        }

        /** build */
        public z a() {
            return new z(b.build());
        }
    }
}
