package e.n.a.a.a.j;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MyApp;

/**
 * The server settings (baseUrl, ad ids, click_count, image and video base URLs), on MyApp's
 * context. prefs and preferences are the same SharedPreferences.
 */
public class VideoStatusPrefs {
    static VideoStatusPrefs instance;

    final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    VideoStatusPrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("video_status_prefs", Context.MODE_PRIVATE);
        preferences = prefs;
        // One editor, shared by everyone who uses this instance.
        editor = prefs.edit();
    }

    public static synchronized VideoStatusPrefs getInstance() {
        // Rebuilt when MyApp.mContext changes, so a new application context gets its own
        // preferences instead of a stale instance.
        if (instance == null || instance.context != MyApp.mContext) {
            instance = new VideoStatusPrefs(MyApp.mContext);
        }
        return instance;
    }
}
