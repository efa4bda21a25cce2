/*
 * Rewrites each response's Cache-Control header once the rest of the chain has returned it, so the
 * HTTP cache treats the response as fresh for two seconds.
 */
package app.net;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public final class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        // responses count as fresh for 2 seconds
        Response.Builder builder = originalResponse.newBuilder();
        // header() replaces any Cache-Control value the server sent rather than adding a second
        // one.
        builder.header("Cache-Control",
                new CacheControl.Builder().maxAge(2, TimeUnit.SECONDS).build().toString());
        return builder.build();
    }
}
