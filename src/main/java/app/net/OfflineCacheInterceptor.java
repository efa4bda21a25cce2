package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MyApp;

import h.a0;
import h.b0;
import h.e_2;
import h.g0;
import h.j0;
import h.k0;
import h.z;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * When online, the request passes on untouched. When offline, it is rebuilt with a 30-day
 * Cache-Control value.
 */
@SuppressWarnings("unused")
public final class OfflineCacheInterceptor implements b0 {

    @Override
    public k0 a(b0.a chain) throws IOException {
        g0 request = chain.request();

        // Reads connectivity through MyApp.mInstance, which must be set before any request runs.
        ConnectivityManager cm = (ConnectivityManager) MyApp.mInstance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        boolean connected = ni != null && ni.isConnected();

        if (!connected) {
            // offline: copy the request with a 30-day Cache-Control header
            a0 url = request.a_5;
            String method = request.a_6;
            j0 body = request.a_8;
            Map tags;
            if (request.a_9.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                // Tags go into a fresh map, so the rebuilt request does not share the original's
                // map.
                tags = new LinkedHashMap<>(request.a_9);
            }
            z.a headers = request.a_7.a();
            e_2.a cacheControlBuilder = new e_2.a();
            // 30 days equals 2,592,000 seconds.
            cacheControlBuilder.a(30, TimeUnit.DAYS);
            String cacheControl = cacheControlBuilder.a().toString();
            if (cacheControl.length() == 0) {
                headers.b("Cache-Control");
            } else {
                headers.c("Cache-Control", cacheControl);
            }
            // A request without a URL cannot be rebuilt, so it fails here.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            request = new g0(url, method, headers.a(), body, h.o0.c_2.a(tags));
        }
        return chain.a(request);
    }
}
