/*
 * Click handler of the exit screen's exit button.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Exit button: closes the app's screens.
 */
public class ExitClickListener implements View.OnClickListener {

    public final Activity_Exit activity;

    public ExitClickListener(Activity_Exit exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        activity.finishAffinity();
    }
}
