/*
 * Handles the negative button by clearing the "agree to show dialog" flag in the private rate
 * preference file, then passes the button id to the callback when one is set.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RateNeverListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateCallback callback;
    public RateNeverListener(Context context, RateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs = context
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        // apply() writes to disk asynchronously; the in-memory preferences see the change at once.
        editor.apply();
        if (callback != null)callback.onButtonClicked(which);
    }
}
