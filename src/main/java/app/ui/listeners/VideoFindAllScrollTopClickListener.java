/*
 * Scrolls the search results list back to its first position with an animated scroll when the view
 * is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

public class VideoFindAllScrollTopClickListener implements View.OnClickListener {

    public final Activity_VideoFindAll videoFindAllActivity;

    public VideoFindAllScrollTopClickListener(Activity_VideoFindAll activity) {
        videoFindAllActivity = activity;
    }

    @Override
    public void onClick(View v) {
        videoFindAllActivity.recyclerView.smoothScrollToPosition(0);
    }
}
