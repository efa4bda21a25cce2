/*
 * Application class that installs MultiDex itself on runtimes without built-in multidex support,
 * before the rest of startup runs. It then stores itself in two static fields for global access.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;

import java.io.File;

public class MyApp extends Application {
    public static Context mContext;
    public static MyApp mInstance;

    @Override
    public void onCreate() {
        // If getApplicationInfo throws, installation is skipped without error. Any other exception
        // during installation is rethrown as a RuntimeException carrying its message, which stops
        // the app from starting.
        if (!MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            try {
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    // continue without application info
                }
                if (applicationInfo != null) {
                    MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        super.onCreate();
        // These are set only after super.onCreate, so both static fields stay null until this
        // point.
        mInstance = this;
        mContext = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
