/*
 * Click listener for the settings screen that starts the language picker activity from the
 * settings activity it holds.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

/**
 * Language row of the settings screen: opens the language picker.
 */
public class SettingsToLanguageClickListener implements View.OnClickListener {

    /**
     * The settings activity is both the Context for the intent and the activity that starts it.
     */
    public final Activity_Setting settingActivity;

    public SettingsToLanguageClickListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onClick(View view) {
        settingActivity.startActivity(new Intent(settingActivity, Activity_Language.class));
        // Runs right after startActivity so the shared animation pair replaces the default
        // transition.
        settingActivity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
    }
}
