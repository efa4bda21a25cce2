/*
 * Drives paging and the move-up button for the list in Activity_VideoFindAll. On a downward scroll
 * it compares the layout manager's counts and, once the last item is in view, requests a page of
 * ten from the endpoint matching searchFrom, handing the response to VideoFindAllCallback. It also
 * shows or hides moveUpLayout based on the first fully visible position.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import d.b.k.AppHelpers;

public class VideoFindScrollListener extends RecyclerView.OnScrollListener {
    public final Activity_VideoFindAll activity;

    public VideoFindScrollListener(Activity_VideoFindAll activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {   //check for scroll down
            activity.retryCount = activity.layoutManager.getChildCount();
            activity.currentPage = activity.layoutManager.getItemCount();
            activity.sortOrder = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.showNativeAds) {
                // For example, with 8 rows laid out starting at position 12 and 20 items loaded, 8
                // + 12 >= 20 holds, so the end has been reached and the next page is requested.
                if ((activity.retryCount + activity.sortOrder) >= activity.currentPage) {
                    // Clearing showNativeAds before enqueueing keeps later scroll events from
                    // sending another request until something sets it true again.
                    activity.showNativeAds = false;
                    activity.loadMoreLayout.setVisibility(View.VISIBLE);

                    serverRestAPICall apiService =
                            AppHelpers.getRetrofit().create(serverRestAPICall.class);
                    // the request depends on where the list was opened from
                    (activity.searchFrom.equalsIgnoreCase("Search")
                            ? apiService.getFindVideo(activity.pageNumber, 10, activity.query,
                                    activity.categoryId, activity.startPage)
                            : activity.searchFrom.equalsIgnoreCase("Language")
                            ? apiService.getFindLanguageByID(activity.pageNumber, 10,
                                    activity.query, activity.startPage)
                            : activity.searchFrom.equalsIgnoreCase("Category")
                            ? apiService.getFindCategoryByID(activity.pageNumber, 10,
                                    activity.query, activity.categoryId, activity.startPage)
                            : null)
                            .enqueue(new VideoFindAllCallback(activity));
                }
            }
        }
        // Positions above 3 reveal the button with the slide-up animation; only position 0 hides
        // it, so positions 1 to 3 leave it as it is. The visibility checks stop each animation
        // from restarting on every scroll event.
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
