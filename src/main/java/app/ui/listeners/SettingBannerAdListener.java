package app.ui.listeners;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

/**
 * Banner ad listener for the settings screen; the failure callback is deliberately empty, so a
 * failed banner leaves the screen unchanged.
 */
public class SettingBannerAdListener extends e.g.b.b.a.b {

    public final Activity_Setting settingActivity;

    public SettingBannerAdListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void a(int i) {

    }
}
