package h;

import okhttp3.HttpUrl;

/** Stands in for OkHttp's HttpUrl under its obfuscated name: wraps a real HttpUrl. */
public final class a0 {
    final HttpUrl a;

    a0(HttpUrl url) {
        this.a = url;
    }
}
