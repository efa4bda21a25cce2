/*
 * Tab click that switches the category video screen to sort code 3 and reloads it.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;

/**
 * Resets to the most viewed sort from the first page and reloads.
 */
public class CategoryTabThreeListener implements View.OnClickListener {

    public final Activity_CategoryFind activity;

    public CategoryTabThreeListener(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 0;
        // Sort code 3 is passed to loadVideos; the oldest tab uses 2.
        activity.initialPage = 3;
        // The chosen tab gets txtcolor and the other two get colorPrimary2. Unlike a
        // pull-to-refresh, videos and adCounter are not reset here.
        activity.sortMostViewedText.setTextColor(activity.getResources().getColor(R.color.txtcolor));
        activity.sortNewText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.sortOldText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.loadVideos(activity.initialPage);
    }
}
