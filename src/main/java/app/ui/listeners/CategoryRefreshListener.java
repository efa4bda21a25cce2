/*
 * Pull-to-refresh of the category video screen: resets the loaded list and paging counters, then
 * loads again from the start.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;

public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Activity_CategoryFind activity;

    public CategoryRefreshListener(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onRefresh() {
        activity.videos.clear();
        activity.page = 0;
        activity.adCounter = 0;
        activity.isFirstLoad = true;
        // initialPage holds the sort code chosen by the tab listeners.
        activity.loadVideos(activity.initialPage);
    }
}
