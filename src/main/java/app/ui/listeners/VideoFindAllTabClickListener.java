/*
 * Selects the mostViewedText tab on the find-all screen. It colours that label txtcolor and the
 * other two colorPrimary2, then resets pageNumber to 0. It stores 3 in startPage before calling
 * loadVideos(3), so a later pull-to-refresh reloads with the same value.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

public class VideoFindAllTabClickListener implements View.OnClickListener {

    public final Activity_VideoFindAll activity;

    public VideoFindAllTabClickListener(Activity_VideoFindAll videoFindAll) {
        activity = videoFindAll;
    }

    @Override
    public void onClick(View view) {
        activity.mostViewedText.setTextColor(activity.getResources().getColor(R.color.txtcolor));
        activity.shortOldText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.shortNewText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.pageNumber = 0;
        activity.startPage = 3;
        activity.loadVideos(3);
    }
}
