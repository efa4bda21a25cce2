/*
 * Handles the response for the next page of the trending feed: it appends the videos with ad slots
 * to the shared list and moves the paging forward. A page with no videos sets canLoadMore to
 * false, and every outcome hides the load-more footer.
 */
package app.category;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import e.n.a.a.a.j.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Appends the next page of videos to the feed
 */

public class VideoPageCallback implements retrofit2.Callback<JsonObject> {

    public final TrendingVideosFragment fragment;

    public VideoPageCallback(TrendingVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        Response_Model userInformation = d.b.k.AppHelpers.parseResponse(response.body());
        if (userInformation.getResult() && userInformation.getResponseCode().equalsIgnoreCase("1")) {
            List<Video> list = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());
            List<Video> trimmedList = new ArrayList<>();
            // An empty page does not change pageIndex and clears canLoadMore.
            if (list.size() != 0) {
                // The counter restarts on each page, so slots follow every interval of videos
                // within the page and no early slot is added. Example with an interval of 4 and 10
                // videos: slots follow the 4th and 8th videos, and the last 2 do not carry over to
                // the next page.
                fragment.adCounter = 0;
                for (int index = 0; index < list.size(); index++) {
                    trimmedList.add(list.get(index));
                    if (fragment.showAds) {
                        fragment.adCounter += 1;
                        if (fragment.adCounter == ScreenUtils.getAdInterval()) {
                            fragment.adCounter = 0;
                            trimmedList.add(new Video().setViewType(3));
                        }
                    }
                }

                // The old size is where the new entries begin in the shared list.
                int listSize = fragment.videos.size();
                fragment.videos.addAll(trimmedList);
                fragment.videoAdapter.notifyItemRangeInserted(listSize,
                        fragment.videos.size());

                String message = "" + fragment.pageIndex;
                // Moves to the next page only after a page with videos has been appended.
                fragment.pageIndex += 1;
                fragment.canLoadMore = true;
            } else {
                fragment.canLoadMore = false;
            }

            // The footer is hidden for any result, so a failed or rejected page does not leave it
            // showing.
            fragment.loadMoreLayout.setVisibility(View.GONE);
        } else {
            fragment.loadMoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.loadMoreLayout.setVisibility(View.GONE);
    }
}
