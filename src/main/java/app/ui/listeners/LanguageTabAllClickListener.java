/*
 * Switches the language screen to sort type 2. sortOldText is highlighted with colorTextTag and
 * the other two labels get colorPrimary2, then page returns to 0 and loadVideos(2) reloads.
 * Storing sortType keeps later refreshes and scroll paging on the same sort.
 */
package app.ui.listeners;

import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;

public class LanguageTabAllClickListener implements View.OnClickListener {

    public final Activity_LanguageFind activity;

    public LanguageTabAllClickListener(Activity_LanguageFind languageFind) {
        activity = languageFind;
    }

    @Override
    public void onClick(View view) {
        activity.sortOldText.setTextColor(activity.getResources().getColor(R.color.colorTextTag));
        activity.sortNewText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.sortMostViewedText.setTextColor(activity.getResources().getColor(R.color.colorPrimary2));
        activity.page = 0;
        activity.sortType = 2;
        activity.loadVideos(2);
    }
}
