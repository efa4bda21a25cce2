/*
 * Receives one page of category videos requested by CategoryScrollListener. A successful reply is
 * parsed by AppHelpers into videos. When ads are enabled, an ad slot is inserted into them at
 * every ad interval, and the result is appended to the activity's videos and announced to its
 * adapter as an inserted range. The loading row is hidden however the reply ends.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.ArrayList;
import java.util.List;

import e.n.a.a.a.j.ScreenUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryVideosCallback implements Callback<JsonObject> {

    public final Activity_CategoryFind activity;

    public CategoryVideosCallback(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model apiModel = d.b.k.AppHelpers.parseResponse(response.body());
        // Only a true result with response code "1" is treated as a page; anything else hides the
        // loading row and re-arms the scroll listener, so the next scroll asks for the page again.
        if (apiModel.getResult() && apiModel.getResponseCode().equalsIgnoreCase("1")) {
            List<Video> responseVideos = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());

            ArrayList<Video> videos = new ArrayList<>();
            if (responseVideos.size() != 0) {

                for (int i = 0; i < responseVideos.size(); i++) {
                    videos.add(responseVideos.get(i));
                    if (activity.adsEnabled) {
                        activity.adCounter++;
                        // adCounter lives on the activity, so the count carries over between
                        // pages. With interval 4, a page of 10 gets slots after the 4th and 8th
                        // videos, and the 2 left over count toward the next page's first slot.
                        if(activity.adCounter == ScreenUtils.getAdInterval()) {
                            activity.adCounter = 0;
                            // view type 3 is an ad slot
                            videos.add(new Video().setViewType(3));
                        }
                    }
                }


                // The count is read before appending so the notified range starts at the old end:
                // 20 rows plus 12 new gives positions 20 to 31.
                int previousCount = activity.videoAdapter.getItemCount();
                activity.videos.addAll(videos);
                RecyclerView.Adapter videoAdapter = activity.videoAdapter;
                videoAdapter.notifyItemRangeInserted(previousCount, videos.size());
                activity.page++;
                activity.isFirstLoad = true;
            } else {
                // An empty successful page leaves isFirstLoad false, so scrolling stops asking for
                // more pages.
                activity.isFirstLoad = false;
            }
            activity.loadMoreLayout.setVisibility(View.GONE);

        } else {
            activity.loadMoreLayout.setVisibility(View.GONE);
            activity.isFirstLoad = true;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure is treated like a rejected reply.
        activity.loadMoreLayout.setVisibility(View.GONE);
        activity.isFirstLoad = true;
    }
}
