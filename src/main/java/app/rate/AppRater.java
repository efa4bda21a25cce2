package app.rate;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.ratedialog.RateCallback;
import app.ratedialog.RateDialog;

/**
 * The rating prompt's setup, on top of RateDialog: counts launches and keeps the install date in
 * android_rate_pref_file, and says when the prompt is due.
 */
public final class AppRater {
    /**
     * Shared instance read by the static shouldShowRateDialog, so with() must run before that
     * call.
     */
    static AppRater instance;
    public final RateDialog dialog;
    /** Days after "later" before the prompt comes again. */
    public int remindInterval = 1;
    public boolean debug;

    AppRater(RateDialog dialog) {
        this.dialog = dialog;
    }

    public static AppRater with(Context context) {
        RateDialog dialog = RateDialog.getInstance(context);
        // Replaced when RateDialog.getInstance returns a different dialog. remindInterval and
        // debug set on the old instance are then lost.
        if (instance == null || instance.dialog != dialog) {
            instance = new AppRater(dialog);
        }
        return instance;
    }

    public AppRater setDaysUntilPrompt(int days) {
        // Setters write into the shared dialog and return this for chaining.
        dialog.daysLimit = days;
        return this;
    }

    public AppRater setLaunchTimesThreshold(int launches) {
        dialog.launchesLimit = launches;
        return this;
    }

    public AppRater setRemindInterval(int days) {
        remindInterval = days;
        return this;
    }

    public AppRater setShowLaterButton(boolean show) {
        dialog.config.showNeutral = show;
        return this;
    }

    public AppRater setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppRater setOnClickButtonListener(RateCallback callback) {
        // Held weakly: the caller must keep its own reference, or the callback may be collected
        // and never called.
        dialog.config.callbackRef = new WeakReference<>(callback);
        return this;
    }

    /** Records the install date on the first launch and counts this launch. */
    public void monitor() {
        // Reset on every monitored launch.
        dialog.promptShown = false;
        SharedPreferences prefs = prefs(dialog);
        SharedPreferences.Editor editor = prefs.edit();
        // 0 means no date is stored, so only the first launch writes it. The value is milliseconds
        // since the epoch.
        if (prefs.getLong("android_rate_install_date", 0) == 0) {
            editor.putLong("android_rate_install_date", new Date().getTime());
        }
        // Example: stored 4 becomes 5. The first launch reads the default 0 and stores 1.
        editor.putInt("android_rate_launch_times", prefs.getInt("android_rate_launch_times", 0) + 1);
        // apply writes in the background, but later reads in this process already see the new
        // values.
        editor.apply();
    }

    /** Due when not turned off, after enough launches and days since install and since "later". */
    public static boolean shouldShowRateDialog() {
        AppRater rater = instance;
        SharedPreferences prefs = prefs(rater.dialog);
        // debug bypasses every check. Example: with launchesLimit 10, the launch count must be at
        // least 10.
        return rater.debug || (prefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && prefs.getInt("android_rate_launch_times", 0) >= rater.dialog.launchesLimit
                && RateDialog.isIntervalElapsed(prefs.getLong("android_rate_install_date", 0), rater.dialog.daysLimit)
                && RateDialog.isIntervalElapsed(prefs.getLong("android_rate_remind_interval", 0), rater.remindInterval));
    }

    public void showRateDialog(Activity activity) {
        dialog.showRateDialog(activity);
    }

    static SharedPreferences prefs(RateDialog dialog) {
        return dialog.appContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
