package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.RatingBar;

import com.google.android.gms.internal.ads.zzaci;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.ExitAdListener;
import app.ui.listeners.ExitClickListener;
import app.ui.listeners.ExitRateClickListener;
import app.ui.listeners.NativeAdLoadedListener;
import app.ui.listeners.RatingListener;

import d.b.k.AppHelpers;

import e.g.b.b.a.c_2;
import e.g.b.b.a.d_2;
import e.g.b.b.a.p;
import e.g.b.b.a.r.i_2;
import e.g.b.b.e.a.ga2;
import e.g.b.b.e.a.l9;
import e.g.b.b.e.a.ma2;
import e.g.b.b.e.a.pa2;
import e.g.b.b.e.a.v3;
import e.g.b.b.e.a.w92;
import e.g.b.b.e.a.wa2;

/**
 * Exit screen with a native ad, a rating bar, and buttons to exit or rate the app.
 */
public class Activity_Exit extends BaseNetworkActivity {

    public RatingBar ratingBar;
    public Button exitButton,rateButton;
    public i_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_exit);

        /*Show Advertisement*/
        String adUnitId = getResources().getString(R.string.admob_native);
        AppHelpers.checkNotNull(this, "context cannot be null");
        ga2 clientApi = pa2.a.a_6;
        l9 adapterCreator = new l9();
        c_2 adLoader = null;
        wa2 builder = (wa2) new ma2(clientApi, this, adUnitId, adapterCreator).a(this, false);
        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this);
        try {
            builder.a(new v3(adLoadedListener));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to add google native ad listener", e);
        }
        // A default video configuration is passed through the native ad options.
        p requestConfiguration = new p.a().a();
        e.g.b.b.a.r.c_2.a options = new e.g.b.b.a.r.c_2.a();
        options.a = requestConfiguration;
        e.g.b.b.a.r.c_2 opt = options.a();
        try {
            builder.a(new zzaci(opt));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to specify native ad options", e);
        }
        ExitAdListener listener = new ExitAdListener(this);
        try {
            builder.a(new w92(listener));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to set AdListener.", e);
        }
        try {
            // A failed build leaves adLoader null, and then no ad is requested.
            adLoader = new c_2(this, builder.a());
        } catch (RemoteException e) {
            AppHelpers.logError("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a(new d_2.a().a());

        exitButton = (Button) findViewById(R.id.btnExit);
        rateButton = (Button) findViewById(R.id.btnRate);
        ratingBar = (RatingBar) findViewById(R.id.rateBar);

        exitButton.setOnClickListener(new ExitClickListener(this));
        rateButton.setOnClickListener(new ExitRateClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try{
            // Back press returns to the home page instead of leaving the app. Any failure to start
            // it is ignored.
            Intent intent = new Intent(this,Activity_HomePage.class);
            startActivity(intent);
            finish();
        }catch (Exception e){
        }
    }

    /**
     * Opens this app's store page in a browser first. If no activity handles that, it falls back
     * to the market scheme, which can itself throw ActivityNotFoundException.
     */
    public void openStore() {
        final String appPackageName = getApplicationContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
    }

}
