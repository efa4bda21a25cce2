/*
 * Switches the language screen to sort type 3. sortMostViewedText is highlighted with colorTextTag
 * and the other labels are dimmed with colorPrimary2. Paging restarts at page 0 through
 * loadVideos(3), and sortType keeps 3 for refresh and scroll loads.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;

public class LanguageTabFilterClickListener implements View.OnClickListener {

    public final Activity_LanguageFind activity;

    public LanguageTabFilterClickListener(Activity_LanguageFind languageFind) {
        activity = languageFind;
    }

    @Override
    public void onClick(View view) {
        activity.sortMostViewedText.setTextColor(activity.getResources().getColor(R.color.colorTextTag));
        activity.sortOldText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.sortNewText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.page = 0;
        activity.sortType=3;
        activity.loadVideos(3);
    }
}
