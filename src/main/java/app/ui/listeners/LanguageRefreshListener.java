/*
 * Pull-to-refresh for the language screen. It empties languageItems and resets page and adCounter
 * to 0, so ad spacing starts over. It then re-enables paging through canLoadMore and reloads with
 * the current sortType.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;

public class LanguageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Activity_LanguageFind activity;

    public LanguageRefreshListener(Activity_LanguageFind languageFind) {
        activity = languageFind;
    }

    @Override
    public void onRefresh() {
        activity.languageItems.clear();
        activity.page = 0;
        activity.adCounter = 0;
        activity.canLoadMore = true;
        activity.loadVideos(activity.sortType);
    }
}
