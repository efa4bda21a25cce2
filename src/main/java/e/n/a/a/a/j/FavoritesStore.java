/*
 * Stores and reads the liked-video list as one JSON string under "Favorite_Videos" in the default
 * SharedPreferences. Writing goes through AppHelpers.saveList; reading parses it with Gson into
 * Video objects.
 */
package e.n.a.a.a.j;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.ArrayList;

import app.net.VideoListType;

/**
 * The liked videos, kept as JSON in the default SharedPreferences.
 */
public class FavoritesStore {
    public final Context context;

    public FavoritesStore(Context context) {
        this.context = context;
    }

    /** null when nothing was saved */
    public ArrayList<Video> loadFavorites() {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("Favorite_Videos", null);
        // A missing key gives null, while a saved empty list gives an empty list.
        return json == null ? null : new Gson().fromJson(json, new VideoListType().getType());
    }

    public void saveFavorites(ArrayList<Video> videos) {
        // Passing null deletes the key instead of storing "null".
        d.b.k.AppHelpers.saveList(context, videos, "Favorite_Videos");
    }
}
