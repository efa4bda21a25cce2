/*
 * Mutable settings that showRateDialog reads each time it builds the dialog. Every text is given
 * either as a literal string or as a resource id, and the string wins when it is non-null. The
 * defaults make the dialog non-cancelable and send the store button to Google Play.
 */
package app.ratedialog;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import java.lang.ref.Reference;

public final class RateDialogConfig {
    /**
     * A null reference means no callback is invoked.
     */
    public Reference<RateCallback> callbackRef;

    public boolean cancelable = false;

    public int messageResId = R.string.rate_dialog_message;
    public String message = null;

    public StoreType storeType = StoreType.GOOGLEPLAY;

    public String negativeText = null;
    public boolean showNegative = true;
    public int negativeResId = R.string.rate_dialog_no;

    public String neutralText = null;
    public boolean showNeutral = true;
    public int neutralResId = R.string.rate_dialog_cancel;

    public String positiveText = null;
    public boolean showTitle = true;
    public int positiveResId = R.string.rate_dialog_ok;

    public String title = null;
    public int titleResId = R.string.rate_dialog_title;
}
