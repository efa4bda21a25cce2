/*
 * Shows the settings screen: a toolbar with an up button, a native ad, a notification switch, rows
 * for the privacy policy and language settings, and the size of the app's cache. onCreate builds
 * the ad loader step by step, registering SettingNativeAdListener, native ad options and
 * SettingBannerAdListener, and only logs each failure. It requests an ad only if the loader was
 * built. Clicks and switch changes go to separate listener objects that receive this activity.
 * updateCacheSize sums both cache directories through getFolderSize and shows a readable size, and
 * the static deleteRecursive removes a file tree.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.zzaci;
import com.mypicstatusmagicmaster.photo.video.maker.R;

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
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.ClearDataClickListener;
import app.ui.listeners.NotificationSwitchListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.SettingsToLanguageClickListener;
import app.ui.listeners.SettingNativeAdListener;
import app.ui.listeners.SettingBannerAdListener;
import e.n.a.a.a.j.LanguageManager;

import java.io.File;
import java.text.DecimalFormat;

public class Activity_Setting extends BaseNetworkActivity {

    public TextView cacheValueText;
    public RelativeLayout cleanCacheLayout;
    public LinearLayout policyLayout, languageLayout;
    public Switch notificationSwitch;
    public LanguageManager preferences;
    public UnifiedNativeAd nativeAd;

    /**
     * Closes the screen through super.onBackPressed() and plays the shared exit animation; the home
     * toolbar button does the same thing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStatusBar(R.layout.activity_setttings);
        // Before the toolbar is installed there may be no action bar, hence the null check; the
        // same call is made again once the toolbar becomes the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        preferences = new LanguageManager(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(getResources().getString(R.string.action_settings));
        // Making the toolbar the action bar routes its up button to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdLoader adLoader;

        // The ad unit id comes from a string resource and is passed to the loader setup below.
        String admod_native = getResources().getString(R.string.admob_native);

        Context context = this;

        AppHelpers.checkNotNull(context, "context cannot be null");
        ga2 adClient = pa2.a.a_6;

        l9 adapterCreator = new l9();
        // ma2 is given the ad unit id and adapterCreator; the wa2 returned by its a(this, false)
        // is the builder that the following steps configure and finally build.
        ma2 loaderTask = new ma2(adClient, this, admod_native, adapterCreator);
        wa2 loaderBuilder = (wa2) loaderTask.a(this, false);

        SettingNativeAdListener settingNativeAdListener = new SettingNativeAdListener(this);
        // Each of the three registrations has its own try block, so a RemoteException from one is
        // logged and the others still run.
        try {
            loaderBuilder.a(new v3(settingNativeAdListener));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to add google native ad listener", e);
        }

        // Default VideoOptions are built and attached to the native ad options registered below.
        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        builder.setVideoOptions(videoOptions);
        NativeAdOptions options = builder.build();

        try {
            loaderBuilder.a(new zzaci(options));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to specify native ad options", e);
        }

        SettingBannerAdListener settingBannerAdListener = new SettingBannerAdListener(this);
        try {
            loaderBuilder.a(new w92(settingBannerAdListener));
        } catch (RemoteException e) {
            AppHelpers.logWarning("Failed to set AdListener.", e);
        }

        // On failure adLoader becomes null, and then no ad is requested.
        try {
            adLoader = new AdLoader(context, loaderBuilder.a());
        } catch (RemoteException e) {
            AppHelpers.logError("Failed to build AdLoader.", e);
            adLoader = null;
        }

        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = builder1.build();

        if (adLoader != null) adLoader.loadAd(adRequest);


        cleanCacheLayout = (RelativeLayout) findViewById(R.id.mLinearLayoutCleanCache);
        cacheValueText = (TextView) findViewById(R.id.mTvCacheValue);
        notificationSwitch = (Switch) findViewById(R.id.mSwitchButtonNotification);
        policyLayout = (LinearLayout) findViewById(R.id.mLinPolicyPrivacy);
        languageLayout = (LinearLayout) findViewById(R.id.mLinLanguagePref);

        String notification = preferences.getPreference("notifications");

        // Any stored value other than the exact string false turns the switch on, so notifications
        // show as enabled unless explicitly stored as false.
        if (notification.equals("false")) {
            notificationSwitch.setChecked(false);
        } else {
            notificationSwitch.setChecked(true);
        }

        cleanCacheLayout.setOnClickListener(new ClearDataClickListener(this));
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this));
        policyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        languageLayout.setOnClickListener(new SettingsToLanguageClickListener(this));

        // Runs after cacheValueText has been found above, since updateCacheSize writes its text
        // and color.
        updateCacheSize();

    }

    /**
     * Formats the summed cache size in 1024-based units, then colors the text green when the total
     * is zero and red otherwise.
     */
    public final void updateCacheSize() {
        long cache = 0L;

        // If either scan throws, the exception is swallowed and the sum so far is shown: 0 if the
        // internal scan failed, the internal total if only the external one did.
        try {
            cache = getFolderSize(getCacheDir());
            cache += getFolderSize(this.getExternalCacheDir());
        } catch (Exception ignored) {
        }

        String size;
        if (cache <= 0) {
            size = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            // index of the largest 1024-based unit not exceeding the size
            int digitGroups = (int) (Math.log10(cache) / Math.log10(1024.0));
            // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so digitGroups is 1 and
            // 1536/1024 = 1.5 shows as 1.5 kB. The pattern keeps at most one decimal and groups
            // thousands, and 500 bytes stays 500 Bytes.
            size = new DecimalFormat("#,##0.#").format(cache / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }

        cacheValueText.setText(size);
        if (cache <= 0) {
            cacheValueText.setTextColor(this.getResources().getColor(R.color.green));
        } else {
            cacheValueText.setTextColor(this.getResources().getColor(R.color.colorRed2));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Recurses into subdirectories and adds the byte length of each regular file; entries that are
     * neither are skipped, and a directory's own entry adds nothing.
     */
    public long getFolderSize(File dir) {
        long size = 0L;
        for (File file : dir.listFiles()) {
            if (file != null && file.isDirectory()) {
                size += getFolderSize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * Deletes depth first, children before their parent, because File.delete fails on a non-empty
     * directory. It stops at the first failing child and returns false, leaving the rest in place,
     * and also returns false for null or for a path that is neither file nor directory.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            for (String child : file.list()) {
                if (!deleteRecursive(new File(file, child))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }


}
