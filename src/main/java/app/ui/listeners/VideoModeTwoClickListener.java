/*
 * Switches Activity_VideoFindAll to mode 2 when clicked: shortOldText is highlighted with
 * txtcolor, the other two labels take colorPrimary2, and the list reloads.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

public class VideoModeTwoClickListener implements View.OnClickListener{

    public final Activity_VideoFindAll activity;

    public VideoModeTwoClickListener(Activity_VideoFindAll activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shortOldText.setTextColor(activity.getResources().getColor(R.color.txtcolor));
        activity.shortNewText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.mostViewedText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        // Resetting pageNumber to 0 restarts paging, and startPage 2 is what later page requests
        // from the scroll listener carry.
        activity.pageNumber = 0;
        activity.startPage = 2;
        activity.loadVideos(2);
    }
}
