/*
 * Stores and reads the downloaded-video list as one JSON string under "Download_Videos" in the
 * default SharedPreferences. Writing goes through AppHelpers.saveList; reading parses it with Gson
 * into Video objects.
 */
package e.n.a.a.a.j;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.ArrayList;

import app.net.VideoListType;

/**
 * The downloaded videos, kept as JSON in the default SharedPreferences.
 */
public class DownloadsStore {
    public final Context context;

    public DownloadsStore(Context context) {
        this.context = context;
    }

    /** null when nothing was saved */
    public ArrayList<Video> loadDownloads() {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("Download_Videos", null);
        // Tells "never saved" (null) apart from a saved empty list, which parses to an empty list.
        return json == null ? null : new Gson().fromJson(json, new VideoListType().getType());
    }

    public void saveDownloads(ArrayList<Video> videos) {
        // A null list removes the key, so a later load returns null.
        d.b.k.AppHelpers.saveList(context, videos, "Download_Videos");
    }
}
