/*
 * Handles the positive button by opening this app's own store listing, then clearing the "agree to
 * show dialog" preference and passing the button id to the optional callback. StoreType decides
 * whether a Play Store https link or an Amazon amzn link is built from the package name.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.List;

public final class RateStoreClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateDialogConfig config;
    public final RateCallback callback;

    public RateStoreClickListener(Context context, RateDialogConfig config, RateCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = null;
        Intent shareintent;
        final Context context = this.context;

        if (config.storeType == StoreType.GOOGLEPLAY) {
            String appPackageName = context.getPackageName();
            // If the package name is null, the intent is built with null data.
            uri = appPackageName == null ? null : Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);

            shareintent = new Intent(Intent.ACTION_VIEW, uri);

            // Scans installed applications for the Play Store package; when it is present, the
            // intent is pinned to it, otherwise any app that handles the https link (such as a
            // browser) may open it.
            List<ApplicationInfo> applications = context.getPackageManager().getInstalledApplications(0);
            boolean hasplay = false;
            for (ApplicationInfo applicationInfo : applications) {
                if (applicationInfo.packageName.equals("com.android.vending")) {
                    hasplay = true;
                    break;
                }
            }
            if (hasplay)shareintent.setPackage("com.android.vending");
        } else {
            String appPackageName = context.getPackageName();
            uri = appPackageName == null ? null : Uri.parse("amzn://apps/android?p=" + appPackageName);

            shareintent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // If no activity can handle the intent, startActivity throws before the preference below
        // is written.
        context.startActivity(shareintent);

        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file",
                Context.MODE_PRIVATE).edit();
        // Writes the same key and value as the never button, so after rating, that flag reads
        // false just as it does after declining.
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        editor.apply();

        if (callback != null)callback.onButtonClicked(which);
    }
}
