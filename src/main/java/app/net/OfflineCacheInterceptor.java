/*
 * When the device has no connected network, rewrites the outgoing request so the HTTP cache may
 * answer with a stored response up to 30 days stale; when connected, the request passes through
 * unchanged.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MyApp;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public final class OfflineCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Reads connectivity through MyApp.mInstance, which must be set before any request runs.
        ConnectivityManager cm = (ConnectivityManager) MyApp.mInstance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        boolean connected = ni != null && ni.isConnected();

        if (!connected) {
            // offline: copy the request with a 30-day Cache-Control header
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            // max-stale lets a cached response be used even if it expired up to 30 days ago.
            cacheControlBuilder.maxStale(30, TimeUnit.DAYS);
            request = request.newBuilder().cacheControl(cacheControlBuilder.build()).build();
        }
        // Either the original or the rewritten request continues down the chain.
        return chain.proceed(request);
    }
}
