/*
 * Pages the language video list and toggles its move-up button. On a downward scroll that reaches
 * the last item while canLoadMore is set, it shows the loading row and asks getLanguageWiseVideo
 * for the next page of 10. The request uses languageId and sortType, and LanguageFindCallback
 * handles the reply.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import retrofit2.Call;

public class LanguageScrollListener extends RecyclerView.OnScrollListener {

    public final Activity_LanguageFind activity;

    public LanguageScrollListener(Activity_LanguageFind languageFind) {
        super();
        activity = languageFind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // check isScrolling down
        if (dy > 0) //check for scroll down
        {
            // The child count plus the first visible position is compared with the item count: 8
            // children from position 32 in 40 items gives 8 + 32 = 40, which triggers a load.
            activity.firstVisibleItem = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.visibleItemCount = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.canLoadMore && (activity.firstVisibleItem + activity.visibleItemCount) >= activity.totalItemCount) {
                // canLoadMore is cleared before the request is queued, so later scroll events
                // cannot queue the same page again.
                activity.canLoadMore = false;
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                serverRestAPICall call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class);
                Call<JsonObject> apiCall = call.getLanguageWiseVideo(activity.page, 10, activity.languageId, activity.sortType);
                apiCall.enqueue(new LanguageFindCallback(activity));
            }


        }

        if (activity.layoutManager.findFirstCompletelyVisibleItemPosition() > 3) {
            if (activity.moveUpLayout.getVisibility() != View.VISIBLE) {
                activity.moveUpLayout.setVisibility(View.VISIBLE);
                activity.moveUpLayout.startAnimation(activity.slideUpAnimation);
            }
        } else if (activity.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // Checking visibility first keeps each animation from restarting on every scroll
            // event.
            if (activity.moveUpLayout.getVisibility() == View.VISIBLE) {
                activity.moveUpLayout.startAnimation(activity.slideDownAnimation);
                activity.moveUpLayout.setVisibility(View.GONE);
            }
        }


    }
}
