/*
 * Search listener for the main screen. It turns each confirmed query into an Activity_VideoFindAll
 * launch, using the query as both the search text and the toolbar title, with the usual enter and
 * exit animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.torvefen.persistentsearchview.PersistentSearchView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;

/**
 * Search bar of the main screen: a confirmed query opens the video search list.
 */
public class MainRequestContext implements PersistentSearchView.OnSearchConfirmedListener {

    public final Activity_Main activity;

    public MainRequestContext(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onSearchConfirmed(PersistentSearchView searchView, String query) {
        Intent intent = new Intent(activity, Activity_VideoFindAll.class);
        intent.putExtra("query", query);
        intent.putExtra("title", query);
        // Activity_VideoFindAll.loadVideos treats any SearchFrom other than "Language" or
        // "Category" as a text search, so "Search" sends the query through getFindVideo.
        intent.putExtra("SearchFrom", "Search");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
    }
}
