package app.ui.listeners;

import android.widget.CompoundButton;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

/**
 * Notification switch: stores "notifications" as "true" or "false", which the settings screen
 * reads back on its next start.
 */
public class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final Activity_Setting settingActivity;

    public NotificationSwitchListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is stored as a string, not a boolean, so readers must compare it with "true".
        settingActivity.preferences.editor.putString("notifications", isChecked ? "true" : "false");
        // Each change is committed at once, so nothing waits for the screen to close.
        settingActivity.preferences.editor.commit();
    }
}
