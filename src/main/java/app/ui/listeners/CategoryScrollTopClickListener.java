/*
 * Tapping the move-up control animates the category list back to its first item instead of jumping
 * there.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;

public class CategoryScrollTopClickListener implements View.OnClickListener {

    public final Activity_CategoryFind activity;

    public CategoryScrollTopClickListener(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.videoList.smoothScrollToPosition(0);
    }
}
