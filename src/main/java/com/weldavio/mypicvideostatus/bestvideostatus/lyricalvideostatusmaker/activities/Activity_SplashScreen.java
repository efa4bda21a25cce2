package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import d.b.k.AppHelpers;

import app.ui.listeners.BaseNetworkActivity;

/**
 * Shows the splash layout, then opens the home page.
 */
public class Activity_SplashScreen extends BaseNetworkActivity {

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // Same call with the "CategoryLanguage" key as the main screen makes at startup.
        AppHelpers.saveList(this, null, "CategoryLanguage");

        // After a fixed 5-second delay, opens the home page and finishes so back does not return
        // to the splash; leaving the splash before then cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Activity_SplashScreen.this, Activity_HomePage.class));
                overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                finish();
            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
