package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Rate button of the exit screen: opens the app's store page.
 */
public class ExitRateClickListener implements View.OnClickListener {

    /**
     * Held only for its openStore method; the listener keeps no state of its own.
     */
    public final Activity_Exit activity;

    public ExitRateClickListener(Activity_Exit exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openStore();
    }
}
