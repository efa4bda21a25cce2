/*
 * Exit screen that shows a native ad, a rating bar, and exit and rate buttons. onCreate builds an
 * AdLoader for the admob_native string resource with default video options. Loaded ads go to
 * NativeAdLoadedListener and load events to ExitAdListener, both handed this activity, and one ad
 * is requested. The buttons and rating bar delegate to listener classes given this activity, and
 * openStore opens this app's store listing. Pressing back finishes this screen and opens
 * Activity_HomePage.
 */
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.ga2;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.ma2;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.v3;
import com.google.android.gms.internal.ads.w92;
import com.google.android.gms.internal.ads.wa2;

public class Activity_Exit extends BaseNetworkActivity {

    public RatingBar ratingBar;
    public Button exitButton,rateButton;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_exit);

        /*Show Advertisement*/
        String adUnitId = getResources().getString(R.string.admob_native);
        AppHelpers.checkNotNull(this, "context cannot be null");
        ga2 clientApi = pa2.a.a_6;
        l9 adapterCreator = new l9();
        AdLoader adLoader = null;
        wa2 builder = (wa2) new ma2(clientApi, this, adUnitId, adapterCreator).a(this, false);
        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this);
        try {
            builder.a(new v3(adLoadedListener));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to add google native ad listener", e);
        }
        // Default VideoOptions are placed in the native ad options, so video ads play with the
        // defaults of VideoOptions.Builder.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder options = new NativeAdOptions.Builder();
        options.setVideoOptions(videoOptions);
        NativeAdOptions opt = options.build();
        // Each builder step has its own try. A RemoteException while setting one part is logged,
        // and the remaining parts are still applied.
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
            adLoader = new AdLoader(this, builder.a());
        } catch (RemoteException e) {
            AppHelpers.logError("Failed to build AdLoader.", e);
        }
        // loadAd asks for a single native ad.
        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        exitButton = (Button) findViewById(R.id.btnExit);
        rateButton = (Button) findViewById(R.id.btnRate);
        ratingBar = (RatingBar) findViewById(R.id.rateBar);

        exitButton.setOnClickListener(new ExitClickListener(this));
        rateButton.setOnClickListener(new ExitRateClickListener(this));
        ratingBar.setOnRatingBarChangeListener(new RatingListener(this));
    }

    @Override
    public void onBackPressed() {
        // The super call finishes this screen first, and then the home page is started. Any
        // exception from starting it is caught and ignored.
        super.onBackPressed();
        try{
            Intent intent = new Intent(this,Activity_HomePage.class);
            startActivity(intent);
            finish();
        }catch (Exception e){
        }
    }

    public void openStore() {
        // The running app's own package name, so both links open this app's listing.
        final String appPackageName = getApplicationContext().getPackageName();
        try {
            // The web link is tried first. If no activity can open it, the market: link is tried,
            // and an ActivityNotFoundException from that second attempt is not caught.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
    }

}
