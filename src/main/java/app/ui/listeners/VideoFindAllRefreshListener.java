/*
 * Pull-to-refresh for the find-all screen. It clears videos, resets pageNumber and adCounter, and
 * sets showNativeAds again. It then reloads with the current startPage, which
 * VideoFindAllTabClickListener sets to 3.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

public class VideoFindAllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Activity_VideoFindAll activity;

    public VideoFindAllRefreshListener(Activity_VideoFindAll videoFindAll) {
        activity = videoFindAll;
    }

    @Override
    public void onRefresh() {
        activity.videos.clear();
        activity.pageNumber = 0;
        activity.adCounter = 0;
        activity.showNativeAds = true;
        activity.loadVideos(activity.startPage);
    }
}
