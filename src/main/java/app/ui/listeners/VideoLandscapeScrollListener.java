/*
 * Loads more related videos as the landscape list is scrolled down. It fires when the child count
 * plus the first visible position reaches the item count and loadEnabled is set. It then requests
 * page pageNumber of 10 from getRelatedVideo for the current language, video and category, with
 * VideoLandscapeCallback handling the reply.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import retrofit2.Call;

public class VideoLandscapeScrollListener extends RecyclerView.OnScrollListener {

    public final Activity_VideoLandscape activity;

    public VideoLandscapeScrollListener(Activity_VideoLandscape mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // check isScrolling down
        if (dy > 0) //check for scroll down
        {
            activity.firstVisibleItem = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.visibleItemCount = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.loadEnabled && (activity.firstVisibleItem + activity.visibleItemCount) >= activity.totalItemCount) {
                // loadEnabled is cleared at once so further scroll events don't queue the same
                // page while this request is pending.
                activity.loadEnabled = false;
                serverRestAPICall call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class);
                Call<JsonObject> apiCall = call.getRelatedVideo(activity.pageNumber, 10, activity.languageId, activity.videoId, activity.categoryId, 0);
                apiCall.enqueue(new VideoLandscapeCallback(activity));
            }


        }
    }
}
