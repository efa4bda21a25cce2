package e.n.a.a.a.j;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string settings (LANGUAGE_DEFAULT, homeCategory, notifications) in the "status_app"
 * preferences. A missing key reads as "".
 */
public class LanguageManager {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public LanguageManager(Context context) {
        // A separate file from VideoStatusPrefs' "video_status_prefs"; keys here are not visible
        // there.
        preferences = context.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        // One editor for the object's whole life; clearPreference commits each removal at once.
        editor = preferences.edit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String getPreference(String key) {
        return getString(key);
    }

    public void clearPreference(String key) {
        editor.remove(key).commit();
    }

    /** Called with the key only: gives the language stored under it. */
    public String setLanguage(String key) {
        // Only reads; nothing is stored.
        return getString(key);
    }
}
