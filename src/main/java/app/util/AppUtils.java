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
 * The helpers of d.b.k.r under the names some callers use; r holds their logic.
 */
public final class AppUtils {
    public static String getAppMode() {
        return r.getAdType();
    }

    public static String getAdType() {
        return r.getAdType();
    }

    public static void runWithAction(Context context, ActionAttributes attributes, ActionCallback callback) {
        r.showAd(context, attributes, callback);
    }

    public static void showAd(Context context, ActionAttributes attributes, ActionCallback callback) {
        r.showAd(context, attributes, callback);
    }

    public static Retrofit getRetrofit() {
        return r.getRetrofit();
    }

    public static Intent createIntent(Context context, List<Video> videos, int position) {
        return r.createIntent(context, videos, position);
    }

    public static Intent createFullscreenIntent(Context context, List<Video> videos, int position) {
        return r.createFullscreenIntent(context, videos, position);
    }
}
