package app.ui.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;

/**
 * OK button of the storage permission dialog: closes it and asks for storage access with
 * request code 123.
 */
public class StoragePermissionClickListener implements View.OnClickListener {

    public final Activity_Main activity;

    public StoragePermissionClickListener(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The app's dialog is closed before the system prompt appears.
        activity.permissionDialog.dismiss();
        // The answer comes back to the main screen with request code 123. Read and write access
        // are asked for in one prompt.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
    }
}
