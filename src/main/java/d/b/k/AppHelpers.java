package d.b.k;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.ArrayList;
import java.util.List;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.ads.AdDismissAction;
import app.net.LanguagesListType;
import app.net.ResponseModelType;
import app.net.VideoListType;
import e.n.a.a.a.j.VideoStatusPrefs;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's static helpers (app.util.AppUtils forwards to some of them): the server
 * client and its parsing, the network check, saved lists, the ad settings and ad gate, the player
 * intents and the player, native-ad binding and the peek overlay's blur.
 */
public final class AppHelpers {
    /**
     * Cached together with the base URL it was built for (retrofitBaseUrl).
     */
    static Retrofit retrofit;
    static String retrofitBaseUrl;
    /** The interstitial shown by the ad gate, loaded by loadInterstitial(Context). */
    public static InterstitialAd interstitialAd;
    /** Gate taps since the last interstitial. */
    static int clickCount;

    /**
     * The server client, on the stored "baseUrl" (rebuilt when that changes).
     */
    public static synchronized Retrofit getRetrofit() {
        // Read on every call. Retrofit rejects an empty or malformed base URL, or one not ending
        // in "/", so "baseUrl" must be stored before the first call.
        String baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrl", "");
        // Compared by content, so storing the same URL again keeps the existing client.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers on the main thread, as Retrofit does on Android's own VM
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /** Whether the device is online. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The response envelope (Result, ResponseCode, ResponseMsg). */
    public static Response_Model parseResponse(JsonObject body) {
        // Parses the whole body, not just ResultData.
        return new Gson().fromJson(body.toString(), new ResponseModelType().getType());
    }

    /** The languages in "ResultData". */
    public static List<Languages> parseLanguages(JsonObject body) {
        // A missing ResultData gives null from Gson, not an empty list.
        return new Gson().fromJson(body.get("ResultData"), new LanguagesListType().getType());
    }

    /** The videos in "ResultData". */
    public static List<Video> parseVideos(JsonObject body) {
        return new Gson().fromJson(body.get("ResultData"), new VideoListType().getType());
    }

    /** Saves a list of languages as JSON in the default preferences; null removes the key. */
    public static void saveLanguages(Context context, List<Languages> list, String key) {
        saveList(context, list, key);
    }

    /** Saves a list as JSON in the default preferences; null removes the key. */
    public static void saveList(Context context, List list, String key) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (list == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(list));
        }
        // commit writes before returning, so a load right after this call sees the new list.
        editor.commit();
    }

    /** The ad mode: "1", "2" or "3". */
    public static String getAdType() {
        // Empty when the server settings have not been stored yet.
        return VideoStatusPrefs.getInstance().prefs.getString("ads_type", "");
    }

    /** The native ad unit. */
    public static String getNativeAdUnit() {
        return VideoStatusPrefs.getInstance().prefs.getString("NativeAds1", "");
    }

    /**
     * The ad gate: every "click_count" taps it shows the interstitial and runs the callback when
     * the ad closes; otherwise it runs the callback at once.
     */
    public static void showAd(Context context, ActionAttributes attributes, ActionCallback callback) {
        // The first gate tap only starts loading the interstitial; it isn't loaded yet, so that
        // tap runs the callback at once.
        if (interstitialAd == null) {
            loadInterstitial(context);
        }
        // A click_count of 0 or a missing key turns the ad off: the callback always runs directly.
        int every = VideoStatusPrefs.getInstance().prefs.getInt("click_count", 0);
        // Counted before the check. With click_count 3, taps 1 and 2 pass through and tap 3 shows
        // the ad and resets the count. If the ad isn't loaded, the count keeps rising until a tap
        // finds it loaded.
        clickCount++;
        if (every > 0 && clickCount >= every && interstitialAd.isLoaded()) {
            clickCount = 0;
            // The callback moves to the dismiss listener, so the action waits until the ad closes.
            interstitialAd.setAdListener(new AdDismissAction(context, callback));
            interstitialAd.show();
        } else {
            callback.onAction();
        }
    }

    /** Loads the next interstitial. */
    public static void loadInterstitial(Context context) {
        // The application context, so the static field doesn't keep an activity alive.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(VideoStatusPrefs.getInstance().prefs.getString("fullAds", ""));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Opens the normal player on the list at the position. */
    public static Intent createIntent(Context context, List<Video> videos, int position) {
        return playerIntent(context, Activity_VideoLandscape.class, videos, position);
    }

    /** Opens the full-screen player, for is_fullscreen "1" videos. */
    public static Intent createFullscreenIntent(Context context, List<Video> videos, int position) {
        return playerIntent(context, Activity_VideoFullScreen.class, videos, position);
    }

    static Intent playerIntent(Context context, Class<?> player, List<Video> videos, int position) {
        Intent intent = new Intent(context, player);
        // Copied into an ArrayList so it fits the Serializable extra; each Video must be
        // serializable for the intent to be written.
        intent.putExtra("videos", new ArrayList<>(videos));
        // Indexes the copied list.
        intent.putExtra("position", position);
        return intent;
    }

    /** Reports a view of the video to the server (count_increase, type 1). */
    public static void reportView(Activity activity, Video video) {
        // Fire and forget: both the answer and a failure are ignored, so a lost count is never
        // retried.
        getRetrofit().create(serverRestAPICall.class).setAddCountOperation(video.getId(), "1").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /** A new player. */
    public static SimpleExoPlayer newPlayer(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer(context, trackSelector);
    }

    /** Registers the ad view's asset views, fills them, then hands it the ad. */
    public static void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The layout must contain all four ids; a missing one makes its getter below return null,
        // and the setText or visibility call on it throws.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // With no icon, the icon view is hidden rather than left showing an earlier ad's picture.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Handed over last, after the asset views are registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /** A vertical list layout. */
    public static LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /** A blurred picture of the view: drawn, scaled down to an eighth and back up, filtered. */
    public static Bitmap blur(View view) {
        // At least 1 pixel, since createBitmap throws on a zero size, as it would before layout.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, 1080×1920 shrinks to 135×240 and is filtered back up, which smears the
        // detail. Sides under 8 pixels become 1.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / 8), Math.max(1, height / 8), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    /** Throws a NullPointerException with the message when the reference is null. */
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /** The ads code's error log. */
    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    /** The ads code's warning log. */
    public static void logWarning(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
