/*
 * Static pass-through class: every method forwards its arguments unchanged to AppHelpers and
 * returns its result, so any change in behaviour belongs in AppHelpers.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.List;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import d.b.k.AppHelpers;
import retrofit2.Retrofit;

/**
 * The helpers of d.b.k.AppHelpers under the names some callers use; AppHelpers holds their logic.
 */
public final class AppUtils {
    /**
     * Returns exactly what getAdType returns; callers compare this value with "1", "2" or "3".
     */
    public static String getAppMode() {
        return AppHelpers.getAdType();
    }

    public static String getAdType() {
        return AppHelpers.getAdType();
    }

    /**
     * Identical to showAd below, since both forward to AppHelpers.showAd with the same arguments.
     */
    public static void runWithAction(Context context, ActionAttributes attributes, ActionCallback callback) {
        AppHelpers.showAd(context, attributes, callback);
    }

    public static void showAd(Context context, ActionAttributes attributes, ActionCallback callback) {
        AppHelpers.showAd(context, attributes, callback);
    }

    public static Retrofit getRetrofit() {
        return AppHelpers.getRetrofit();
    }

    /**
     * createIntent and createFullscreenIntent both receive the whole list and the tapped index,
     * not a single video.
     */
    public static Intent createIntent(Context context, List<Video> videos, int position) {
        return AppHelpers.createIntent(context, videos, position);
    }

    public static Intent createFullscreenIntent(Context context, List<Video> videos, int position) {
        return AppHelpers.createFullscreenIntent(context, videos, position);
    }
}
