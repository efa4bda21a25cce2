/*
 * Handles the neutral "remind later" button by storing the current time in the rate preference
 * file, then forwarding the button id to the optional callback.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public final class RateRemindListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateCallback callback;

    public RateRemindListener(Context context, RateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .edit();
        editor.remove("android_rate_remind_interval");
        // The value is epoch milliseconds, the same form that RateDialog.isIntervalElapsed takes
        // as lastInterval.
        editor.putLong("android_rate_remind_interval", new Date().getTime());
        editor.apply();
        if (callback != null)callback.onButtonClicked(which);
    }
}
