/*
 * Holds one shared rate-dialog object with its RateDialogConfig and builds an AlertDialog from
 * that config. showRateDialog fills the title, message and button texts from either literal
 * strings or resource ids, then attaches the store, remind and never listeners. Those listeners
 * write the shared preferences and forward the button id to the optional callback.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import java.util.Date;

public final class RateDialog {
    public static RateDialog instance = null;
    public final RateDialogConfig config;
    public final Context appContext;

    public int launchesLimit = 10;
    public int daysLimit = 1;
    public int eventsLimit = 10;
    public boolean promptShown = false;

    public RateDialog(Context appContext) {
        this.config = new RateDialogConfig();
        // Keeping the application context lets the long-lived singleton avoid holding on to an
        // Activity.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * The first call creates the instance; later calls return that same object and ignore their
     * context argument.
     */
    public static RateDialog getInstance(Context context) {
        if (instance == null) {
            synchronized (RateDialog.class) {
                if (instance == null) {
                    instance = new RateDialog(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when at least interval whole days have passed since the millisecond timestamp
     * lastInterval. For example, with interval 1 the threshold is 86,400,000 ms, and a timestamp
     * from 25 hours ago gives 90,000,000, so the result is true.
     */
    public static boolean isIntervalElapsed(long lastInterval, int interval) {
        long now = new Date().getTime();
        long oneDayMillis = 24 * 60 * 60 * 1000;
        long age = now - lastInterval;
        // oneDayMillis is a long, so the int interval is widened before the multiply.
        return age >= interval * oneDayMillis;
    }

    public void showRateDialog(final Activity activity) {
        // A finishing Activity cannot host the dialog, and a launch shows it once, so nothing is
        // shown then.
        if(activity.isFinishing() || promptShown) return;
        // The flag is set before the dialog is built, so a later call on this instance returns
        // early.
        promptShown = true;

        // A theme id of 0 makes AlertDialog.Builder use the Activity's default dialog theme; only
        // API 21 and 22 get the custom style.
        int style = 0;
        int sApi = Build.VERSION.SDK_INT;
        if ((sApi == 21 || sApi == 22)) {
            style = R.style.CustomLollipopDialogStyle;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, style);

        final RateDialogConfig config = this.config;

        // A non-null literal string takes precedence over its resource id, and the title and
        // button texts follow the same rule.
        builder.setMessage(config.message == null
                ? activity.getString(config.messageResId)
                : config.message);

        if (config.showTitle) builder.setTitle(config.title == null
                ? activity.getString(config.titleResId)
                : config.title);

        builder.setCancelable(config.cancelable);

        // The callback is held through a Reference, so it may be null or already cleared; each
        // listener checks for null before calling it.
        final RateCallback callback = config.callbackRef == null
                ? null
                : config.callbackRef.get();

        // The positive (store) button is always added, while the neutral and negative buttons
        // depend on their show flags.
        builder.setPositiveButton(config.positiveText == null
                        ?activity.getString(config.positiveResId)
                        :config.positiveText,
                new RateStoreClickListener(activity, config, callback));

        if (config.showNeutral) builder.setNeutralButton(config.neutralText == null
                        ? activity.getString(config.neutralResId)
                        : config.neutralText,
                new RateRemindListener(activity, callback));

        if (config.showNegative) builder.setNegativeButton(config.negativeText == null
                        ? activity.getString(config.negativeResId)
                        : config.negativeText,
                new RateNeverListener(activity, callback));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
