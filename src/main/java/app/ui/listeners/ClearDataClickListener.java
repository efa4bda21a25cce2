package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

/**
 * Clear cache row: deletes the internal and external cache folders, then shows the new size.
 */
public class ClearDataClickListener implements View.OnClickListener {

    public final Activity_Setting settingActivity;

    public ClearDataClickListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Setting.deleteRecursive(settingActivity.getCacheDir());
        // getExternalCacheDir() returns null when shared storage is unavailable, and
        // deleteRecursive receives that null as is.
        Activity_Setting.deleteRecursive(settingActivity.getExternalCacheDir());
        // Measured after both deletions, so it shows what is left.
        settingActivity.updateCacheSize();
    }
}
