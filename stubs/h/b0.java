package h;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Stands in for OkHttp's Interceptor under its obfuscated name; each one is also a real okhttp3.Interceptor. */
public interface b0 extends Interceptor {
    /** intercept */
    k0 a(a chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a() {
            @Override
            public g0 request() {
                return new g0(chain.request());
            }

            @Override
            public k0 a(g0 request) throws IOException {
                return new k0(chain.proceed(request.b()));
            }
        }).a;
    }

    /** Interceptor.Chain */
    interface a {
        g0 request();

        /** proceed */
        k0 a(g0 request) throws IOException;
    }
}
