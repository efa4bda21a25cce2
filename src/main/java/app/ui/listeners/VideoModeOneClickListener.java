/*
 * Switches Activity_VideoFindAll to mode 1 when clicked: shortNewText is highlighted with
 * txtcolor, the other two labels take colorPrimary2, and the list reloads.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

public class VideoModeOneClickListener implements View.OnClickListener{

    public final Activity_VideoFindAll activity;

    public VideoModeOneClickListener(Activity_VideoFindAll activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.shortNewText.setTextColor(activity.getResources().getColor(R.color.txtcolor));
        this.activity. shortOldText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        this.activity.mostViewedText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        // pageNumber returns to 0 so paging restarts from the beginning, and startPage 1 is sent
        // with the later page requests made by the scroll listener.
        this.activity.pageNumber = 0;
        this.activity.startPage = 1;
        this.activity.loadVideos(1);
    }
}
