package app.ui.listeners;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Ad listener of the exit screen's native ad loader; a failed load leaves the screen unchanged.
 */
public class ExitAdListener extends e.g.b.b.a.b {

    public final Activity_Exit exitActivity;

    public ExitAdListener(Activity_Exit activity) {
        exitActivity = activity;
    }

    @Override
    public void a(int i) {

    }
}
