package app.util;

import android.content.Context;
import android.content.Intent;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.List;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import d.b.k.r;
import retrofit2.Retrofit;

/**
 * Readable names for the helpers of d.b.k.r, which holds their logic.
 */
public final class AppUtils {
    public static String getAppMode() {
        return r.a_49();
    }

    public static String getAdType() {
        return r.a_49();
    }

    public static void runWithAction(Context context, ActionAttributes attributes, ActionCallback callback) {
        r.a(context, attributes, callback);
    }

    public static void showAd(Context context, ActionAttributes attributes, ActionCallback callback) {
        r.a(context, attributes, callback);
    }

    public static Retrofit getRetrofit() {
        return r.a_25();
    }

    public static Intent createIntent(Context context, List<Video> videos, int position) {
        return r.a(context, videos, position);
    }

    public static Intent createFullscreenIntent(Context context, List<Video> videos, int position) {
        return r.b(context, videos, position);
    }
}
