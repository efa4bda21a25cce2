package h;

import okhttp3.RequestBody;

/** Stands in for OkHttp's RequestBody under its obfuscated name: wraps a real RequestBody. */
public final class j0 {
    final RequestBody a;

    j0(RequestBody body) {
        this.a = body;
    }
}
