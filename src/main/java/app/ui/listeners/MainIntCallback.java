package app.ui.listeners;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;

import app.ratedialog.RateCallback;

/**
 * Button callback of the main screen's rate dialog. The dialog's own button listeners already open
 * the store and store the choice, so nothing is left to do here.
 */
public class MainIntCallback implements RateCallback {

    public final Activity_Main activity;

    public MainIntCallback(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    /**
     * Every value of which is ignored, so adding a button to the dialog needs no change here.
     */
    @Override
    public void onButtonClicked(int which) {
    }
}
