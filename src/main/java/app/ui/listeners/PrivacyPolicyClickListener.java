/*
 * Click listener that passes the policy URL from string resources to an ACTION_VIEW intent, so
 * whichever app handles that URL shows the page.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

/**
 * Privacy policy row: opens the policy page in a browser.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final Activity_Setting settingActivity;

    public PrivacyPolicyClickListener(Activity_Setting activity) {
        settingActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent names no target class, so the system picks the handler; if none is installed,
        // startActivity throws ActivityNotFoundException.
        settingActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingActivity.getString(R.string.policy_privacy_url))));
    }
}
