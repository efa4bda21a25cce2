/*
 * Click listener for the home page's rate tile that opens this app's Play Store listing. It first
 * tries the https listing URL through the activity's actionView intent action. Only if no app can
 * handle that does it retry with a market: URI.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;

/**
 * Opens this app's store page from the home page rate tile, as Activity_Exit.openStore does.
 */
public class HomeToRateClickListener implements View.OnClickListener {

    public final Activity_HomePage activity;

    public HomeToRateClickListener(Activity_HomePage homePage) {
        activity = homePage;
    }

    @Override
    public void onClick(View view) {
        // Uses the running app's own package name, so the link follows the installed application
        // id.
        final String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(activity.actionView, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Reached only when the https intent found no activity to open it.
            activity.startActivity(new Intent(activity.actionView, Uri.parse("market://details?id=" + appPackageName)));
        }
    }
}
