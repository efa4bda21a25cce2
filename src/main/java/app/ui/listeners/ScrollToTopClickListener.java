/*
 * Scrolls the activity's videoList smoothly back to its first item when the bound view is clicked,
 * animating instead of jumping.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;

public class ScrollToTopClickListener implements View.OnClickListener {
    public final Activity_LanguageFind activity;

    public ScrollToTopClickListener(Activity_LanguageFind activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.videoList.smoothScrollToPosition(0);
    }
}
