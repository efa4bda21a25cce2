package h;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stands in for OkHttpClient under its obfuscated name. It is a real OkHttpClient (so Retrofit
 * takes it) whose calls run on a real client built from the given builder's timeouts and
 * interceptors (OkHttp's own constructor from a builder is package-private).
 */
public class e0 extends OkHttpClient {
    final OkHttpClient client;

    public e0(a builder) {
        client = builder.b
                .connectTimeout(builder.c_5, TimeUnit.MILLISECONDS)
                .readTimeout(builder.b_6, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    @Override
    public WebSocket newWebSocket(Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }

    @Override
    public int connectTimeoutMillis() {
        return client.connectTimeoutMillis();
    }

    @Override
    public int readTimeoutMillis() {
        return client.readTimeoutMillis();
    }

    @Override
    public List<Interceptor> interceptors() {
        return client.interceptors();
    }

    /** OkHttpClient.Builder */
    public static final class a {
        /** connect timeout, millis (OkHttp's default 10 s) */
        public int c_5 = 10_000;
        /** read timeout, millis (OkHttp's default 10 s) */
        public int b_6 = 10_000;
        final OkHttpClient.Builder b = new OkHttpClient.Builder();

        /** addInterceptor */
        public a a(Interceptor interceptor) {
            b.addInterceptor(interceptor);
            return this;
        }
    }
}
