package h;

import okhttp3.Response;

/** Stands in for OkHttp's Response under its obfuscated name: wraps a real Response. */
public final class k0 {
    final Response a;

    k0(Response response) {
        this.a = response;
    }

    /** Response.Builder, started from a response (newBuilder()) */
    public static final class a {
        final Response.Builder b;

        public a(k0 response) {
            this.b = response.a.newBuilder();
        }

        /** header(name, value) */
        public a b(String name, String value) {
            b.header(name, value);
            return this;
        }

        /** build */
        public k0 a() {
            return new k0(b.build());
        }
    }
}
