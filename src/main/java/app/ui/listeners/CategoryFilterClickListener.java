/*
 * Resets the category screen to its start and reloads it. A tap zeroes page, sets initialPage to
 * 1, colours sortNewText with txtcolor and the other two labels with colorPrimary2, then calls
 * loadVideos with initialPage.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;

public class CategoryFilterClickListener implements View.OnClickListener {

    public final Activity_CategoryFind activity;

    public CategoryFilterClickListener(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 0;
        activity.initialPage = 1;
        activity.sortNewText.setTextColor(activity.getResources().getColor(R.color.txtcolor));
        activity.sortOldText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.sortMostViewedText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.loadVideos(activity.initialPage);
    }
}
