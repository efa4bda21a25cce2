/*
 * Handles paging and the move-up button for the category video list. On a downward scroll that
 * reaches the last item while isFirstLoad is set, it shows the loading row and asks
 * getCategoryWiseVideo for the next page of 10. CategoryVideosCallback handles the reply and sets
 * isFirstLoad again.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import retrofit2.Call;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {

    public final Activity_CategoryFind activity;

    public CategoryScrollListener(Activity_CategoryFind mainActivity) {
        super();
        activity = mainActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // check isScrolling down
        if (dy > 0) //check for scroll down
        {
            // firstVisibleItem takes the child count and visibleItemCount the first visible
            // position. Their sum reaching totalItemCount means the last item is on screen: 6
            // children from position 14 in a list of 20 gives 6 + 14 = 20.
            activity.firstVisibleItem = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.visibleItemCount = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.isFirstLoad && (activity.firstVisibleItem + activity.visibleItemCount) >= activity.totalItemCount) {
                // Clearing the flag before enqueueing keeps later scroll events from sending the
                // same page again while this request is pending.
                activity.isFirstLoad = false;
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                serverRestAPICall call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class);
                Call<JsonObject> apiCall = call.getCategoryWiseVideo(activity.page, 10, activity.categoryId, activity.language, activity.initialPage);
                apiCall.enqueue(new CategoryVideosCallback(activity));

            }


        }

        // Past position 3 the button slides up into view, and at position 0 it slides away;
        // positions 1 to 3 keep its state. The visibility checks stop the animation from
        // restarting on every scroll event.
        if (activity.layoutManager.findFirstCompletelyVisibleItemPosition() > 3) {
            if (activity.moveUpLayout.getVisibility() != View.VISIBLE) {
                activity.moveUpLayout.setVisibility(View.VISIBLE);
                activity.moveUpLayout.startAnimation(activity.slideUpAnimation);
            }
        } else if (activity.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            if (activity.moveUpLayout.getVisibility() == View.VISIBLE) {
                activity.moveUpLayout.startAnimation(activity.slideDownAnimation);
                activity.moveUpLayout.setVisibility(View.GONE);
            }
        }


    }
}
