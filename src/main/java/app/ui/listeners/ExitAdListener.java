package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Ad listener of the exit screen's native ad loader; a failed load leaves the screen unchanged.
 */
public class ExitAdListener extends AdListener {

    public final Activity_Exit exitActivity;

    public ExitAdListener(Activity_Exit activity) {
        exitActivity = activity;
    }

    /**
     * Empty: a failed load changes nothing, and exitActivity is not used here.
     */
    @Override
    public void onAdFailedToLoad(int i) {

    }
}
