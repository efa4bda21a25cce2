/*
 * Banner ad listener for the settings screen; its load-failure callback takes no action.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

public class SettingBannerAdListener extends AdListener {

    public final Activity_Setting settingActivity;

    public SettingBannerAdListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
