/*
 * Hosts the main category screen. onCreate installs a crash handler and clears the stored home
 * category. It also wires the search bar and language button to listener objects, puts a
 * MainFragment into mFrameLayout, requests the language list and sets up the rate prompt. Each
 * onResume re-checks storage permission and compares the stored default language with the one seen
 * last time, broadcasting UpDateBroadCastMain when it changed. It then registers a
 * CategoryUpdateReceiver, which onPause unregisters and which swaps in a fresh MainFragment when
 * told to. Back leaves for Activity_HomePage in a new task.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.torvefen.persistentsearchview.PersistentSearchView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import d.b.k.AppHelpers;

import app.video.list.LanguageViewHolder;
import app.rate.AppRater;
import app.ui.listeners.MainLanguageClickListener;
import app.ui.listeners.MainDismissClickListener;
import app.ui.listeners.StoragePermissionClickListener;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.MainRequestContext;
import app.ui.listeners.LanguagesCallback;
import app.ui.listeners.MainIntCallback;
import e.n.a.a.a.j.CrashRestartHandler;
import e.n.a.a.a.j.LanguageManager;
import app.category.MainFragment;

import java.util.ArrayList;
import java.util.List;

public class Activity_Main extends BaseNetworkActivity implements LanguageViewHolder.LanguageSelectListener {

    /**
     * Replaced on each broadcast handled by CategoryUpdateReceiver, so it only holds the Handler
     * created for the latest one.
     */
    public Handler handler;
    public LanguageManager preferences;
    /**
     * Default language as read from preferences at the last onResume; it stays null until the
     * first onResume, which is how that first call is told apart from later ones.
     */
    public String language;
    public PersistentSearchView searchView;
    public ImageView languageImage;
    /**
     * Points at the MainFragment most recently put into mFrameLayout, whether by onCreate or by
     * CategoryUpdateReceiver.
     */
    public MainFragment homeFragment;
    public List<Languages> languageList = new ArrayList<>();
    /**
     * A new instance is made and registered in every onResume and unregistered in onPause, so one
     * is registered only while the activity is resumed.
     */
    public CategoryUpdateReceiver updateReceiver;
    public Dialog permissionDialog;


    /**
     * Builds the dialog only while write-storage permission is not granted and no such dialog
     * shows, so once granted this does nothing; it is called from both onCreate and onResume.
     */
    public void showPermissionDialog() {
        if (ContextCompat.checkSelfPermission(Activity_Main.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && (permissionDialog == null || !permissionDialog.isShowing())) {
            permissionDialog = new Dialog(this);
            permissionDialog.setContentView(R.layout.app_dialog_permission);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The dialog takes 90% of the screen width: on a 1080-pixel-wide display, 1080 * 0.9 =
            // 972 pixels after the cast to int, while the height wraps its content.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            permissionDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both buttons get listener objects that hold this activity, so what each button does
            // is decided outside this class.
            permissionDialog.findViewById(R.id.tvCancel).setOnClickListener(new MainDismissClickListener(this));
            permissionDialog.findViewById(R.id.tvOk).setOnClickListener(new StoragePermissionClickListener(this));
            permissionDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Activity_HomePage.class);
        // NEW_TASK with CLEAR_TASK discards the current task, this activity included, so back from
        // the home page does not return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStatusBar(R.layout.activity_main);

        // Replaces the default uncaught-exception handler for every thread in the process with one
        // built from this activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashRestartHandler(Activity_Main.this));

        preferences = new LanguageManager(getApplicationContext());
        // Cleared before any MainFragment is created, so the fragment starts without a previously
        // stored home category.
        preferences.clearPreference("homeCategory");

        AnimationUtils.loadAnimation(Activity_Main.this, R.anim.anim_uvideo_rotate_forward);
        AnimationUtils.loadAnimation(Activity_Main.this, R.anim.anim_uvideo_rotate_backward);

        AppHelpers.saveList(this, null, "CategoryLanguage");


        searchView = findViewById(R.id.persistentSearchView);
        // Search confirmation and the language button are both handled by listener objects given
        // this activity.
        searchView.setOnSearchConfirmedListener(new MainRequestContext(this));

        languageImage = findViewById(R.id.img_language);
        languageImage.setOnClickListener(new MainLanguageClickListener(this));


        // First transaction adds the home fragment with an enter animation; a second one replaces
        // it in the same container further down.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.anim_uvideo_p_enter_main, 0, 0, 0);
        homeFragment = new MainFragment();
        fragmentTransaction.add(R.id.mFrameLayout, homeFragment);
        fragmentTransaction.commit();

        // Asks the server for languages with arguments 0 and 10; enqueue makes the call
        // asynchronous, so the reply reaches LanguagesCallback later while onCreate carries on.
        AppHelpers.getRetrofit().create(serverRestAPICall.class).languageAll(0, 10).enqueue(new LanguagesCallback(this));


        // Configured and monitored here, before shouldShowRateDialog is checked below: no day
        // wait, a threshold of 3 launches, a remind interval of 2 and no later button.
        AppRater.with(this)
                .setDaysUntilPrompt(0)
                .setLaunchTimesThreshold(3)
                .setRemindInterval(2)
                .setShowLaterButton(false)
                .setDebug(false)
                .setOnClickButtonListener(new MainIntCallback(this))
                .monitor();
        // The rate dialog is shown once a launch, when AppRater's thresholds are met: here, or
        // below if not yet.
        if (AppRater.shouldShowRateDialog()) {
            AppRater.with(this).showRateDialog(Activity_Main.this);
        }

        // Also called from onResume, so the prompt comes back whenever the screen returns while
        // permission is still missing.
        showPermissionDialog();

        // homeFragment is reassigned, so the field now refers to this second instance rather than
        // the animated one it replaces.
        homeFragment = new MainFragment();
        FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
        // replace removes the MainFragment the first transaction added to mFrameLayout and puts
        // the new one in, with no custom animation.
        fragmentTransaction1.replace(R.id.mFrameLayout, homeFragment);
        fragmentTransaction1.commit();

        if (AppRater.shouldShowRateDialog()) {
            AppRater.with(this).showRateDialog(Activity_Main.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLanguageSelected(Languages language) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver at the end of onResume; since each resume registers a
        // new receiver, removing it here keeps registrations from piling up.
        unregisterReceiver(updateReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int externalStorage1 = grantResults[1];
                }
                return;
            }
        }

    }


    public class CategoryUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Posting with a zero delay runs the fragment swap on this Handler's thread after
            // onReceive returns, not inside it.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only intents carrying the UpDateBroadCastActivity extra trigger a refresh;
                    // matching the action alone is not enough.
                    if (intent.hasExtra("UpDateBroadCastActivity")) {
                        // As in onCreate, the stored home category is cleared before a fresh
                        // MainFragment, this time with the enter animation, replaces the current
                        // one.
                        preferences.clearPreference("homeCategory");
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                        fragmentTransaction.setCustomAnimations(R.anim.anim_uvideo_p_enter_main, 0, 0, 0);
                        homeFragment = new MainFragment();
                        fragmentTransaction.replace(R.id.mFrameLayout, homeFragment);
                        fragmentTransaction.commit();
                    }
                }
            }, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        showPermissionDialog();


        // The first resume only records the stored default language; later resumes compare it with
        // the recorded value to notice a change made while away.
        if (language == null) {
            language = preferences.getPreference("LANGUAGE_DEFAULT");
        } else if (language != preferences.getPreference("LANGUAGE_DEFAULT")) {
            language = preferences.getPreference("LANGUAGE_DEFAULT");
            // On a change, the recorded value is updated and an UpDateBroadCastMain broadcast,
            // with an extra of the same name, is sent after onResume's current work on the main
            // thread finishes.
            final Intent intent = new Intent("UpDateBroadCastMain");
            intent.putExtra("UpDateBroadCastMain", "UpDateBroadCastMain");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(intent);
                }
            }, 0);
        }

        // Registered last, after the language check, so it listens only while the activity is
        // resumed.
        updateReceiver = new CategoryUpdateReceiver();
        registerReceiver(updateReceiver, new IntentFilter("UpDateBroadCastActivity"));

    }
}
