/*
 * Shows the home screen, where five tiles each open a different destination through click-listener
 * objects given this activity. When the device is online it stores an API base URL in the shared
 * preferences and then asks the server for base app data through HomeLoadCallback. Otherwise it
 * only shows a toast. It also offers a static helper that requests the app version and hands the
 * reply to HomePageVersionCallback. Back press leaves through an exit screen rather than returning
 * to earlier activities.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import d.b.k.AppHelpers;

import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.HomeLoadCallback;
import app.ui.listeners.HomePageVersionCallback;
import app.ui.listeners.HomeToMainClickListener;
import app.ui.listeners.HomeToMoreAppsClickListener;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.ui.HomeToRateClickListener;
import app.ui.listeners.HomeToSettingsClickListener;
import app.ui.listeners.HomeToWaSaverClickListener;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.VideoStatusPrefs;

public class Activity_HomePage extends BaseNetworkActivity {
    public LinearLayout startLayout;
    public LinearLayout rateLayout;
    public LinearLayout moreLayout;
    public LinearLayout statusLayout;
    public LinearLayout settingLayout;
    public LanguageManager languageManager;
    public String actionView = "android.intent.action.VIEW";

    /**
     * Static so listeners or callbacks can start the version check with just the activity; the
     * reply is handled asynchronously by HomePageVersionCallback, not here.
     */
    public static void checkAppVersion(Activity_HomePage homePage) {
        AppHelpers.getRetrofit().create(serverRestAPICall.class).getAppVersion("").enqueue(new HomePageVersionCallback(homePage));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_homepage);
        this.startLayout = (LinearLayout) findViewById(R.id.ll_start);
        this.rateLayout = (LinearLayout) findViewById(R.id.ll_rate);
        this.moreLayout = (LinearLayout) findViewById(R.id.ll_more);
        this.statusLayout = (LinearLayout) findViewById(R.id.ll_status);
        this.settingLayout = (LinearLayout) findViewById(R.id.ll_setting);
        // Each tile gets its own listener instance holding this activity, so navigation logic
        // lives in those listener classes rather than in this activity.
        this.startLayout.setOnClickListener(new HomeToMainClickListener(this));
        this.rateLayout.setOnClickListener(new HomeToRateClickListener(this));
        this.moreLayout.setOnClickListener(new HomeToMoreAppsClickListener(this));
        this.settingLayout.setOnClickListener(new HomeToSettingsClickListener(this));
        this.statusLayout.setOnClickListener(new HomeToWaSaverClickListener(this));
        // Network calls are made only when AppHelpers reports connectivity; offline, the screen
        // stays usable but no server data is requested.
        if (AppHelpers.isOnline(this)) {
        	VideoStatusPrefs videoStatusPrefs = VideoStatusPrefs.getInstance();
            videoStatusPrefs.editor.putString("baseUrl","http://videoapp.example/app/apiv2/");
            // commit() writes synchronously, so the base URL is already stored when the Retrofit
            // service is built on the next line.
            videoStatusPrefs.editor.commit();

            AppHelpers.getRetrofit().create(serverRestAPICall.class).getAppBase("").enqueue(new HomeLoadCallback(this));
        } else {
            // Building the message from an empty string plus the resource text gives the same text
            // as getString alone.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(getString(R.string.no_internet_connection));
            Toast.makeText(this, stringBuilder.toString(), Toast.LENGTH_LONG).show();
        }
        // Runs in both the online and offline branches, on every creation of this screen.
        AppHelpers.saveList(this, null, "CategoryLanguage");
    }

    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantResults) {
        // Re-requests both storage permissions only for request code 123, when the results are
        // empty or either result is nonzero (not granted) and write access is still not held. A
        // granted or unrelated result leaves nothing to do.
        if (requestcode == 123 && ((grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        }
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK clears the whole task, so the exit screen becomes its
        // only activity and back cannot return here.
        startActivity(new Intent(this, Activity_Exit.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
