package app.net;

import h.b0;
import h.e_2;
import h.k0;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Gives every response that comes back through the chain a fixed 2-second Cache-Control value.
 */
@SuppressWarnings("unused")
public final class CacheControlInterceptor implements b0 {

    @Override
    public k0 a(b0.a chain) throws IOException {
        k0 originalResponse = chain.a(chain.request());

        // responses count as fresh for 2 seconds
        long maxAgeSeconds = TimeUnit.SECONDS.toSeconds(2);
        // Clamps to int range for the e_2 constructor. Two seconds passes through unchanged as 2.
        int maxAge = maxAgeSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxAgeSeconds;
        k0.a builder = new k0.a(originalResponse);
        builder.b("Cache-Control",
                new e_2(false, false, maxAge, -1, false, false, false, -1, -1, false, false, false, null, null).toString());
        return builder.a();
    }
}
