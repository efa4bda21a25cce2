/*
 * Receives one page of videos for the language-filtered list and appends it to the activity's
 * languageItems, then notifies the adapter of just the new range. While showAds is on, the
 * activity's adCounter counts videos across pages. An ad row (view type 3) goes after each video
 * that brings the counter to the ScreenUtils interval. The activity holds the paging state: this
 * class updates page and canLoadMore, and hides loadMoreLayout on every outcome.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;
import e.n.a.a.a.j.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageFindCallback implements Callback<JsonObject> {
    public final Activity_LanguageFind languageFindActivity;

    public LanguageFindCallback(Activity_LanguageFind activity) {
        languageFindActivity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            // The body is deep-copied before parseVideos reads it.
            List<Video> videoList = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());
            ArrayList<Video> videoList1 = new ArrayList<>();
            if (videoList.size() != 0) {
                for (int i = 0; i < videoList.size(); i++) {
                    videoList1.add(videoList.get(i));
                    // adCounter lives on the activity, so it carries over between pages. With an
                    // interval of 4 and a counter of 3 left from the last page, the first video of
                    // this page adds an ad row and resets the counter to 0.
                    if (languageFindActivity.showAds) {
                        languageFindActivity.adCounter = languageFindActivity.adCounter + 1;
                        if (languageFindActivity.adCounter == ScreenUtils.getAdInterval()) {
                            languageFindActivity.adCounter = 0;
                            Video adsVideo = new Video().setViewType(3);
                            videoList1.add(adsVideo);
                        }
                    }
                }
                // The count is read before addAll, so with 10 items shown and 6 new rows the
                // adapter is told of an insert at positions 10 to 15. This needs the adapter's
                // count to equal languageItems' size.
                int previousSize = languageFindActivity.videoAdapter.getItemCount();
                languageFindActivity.languageItems.addAll(videoList1);
                languageFindActivity.videoAdapter.notifyItemRangeInserted(previousSize, videoList1.size());
                // The page number advances only when a page had items; an empty page turns paging
                // off instead.
                languageFindActivity.page = languageFindActivity.page + 1;
                languageFindActivity.canLoadMore=true;
            }else {
                languageFindActivity.canLoadMore=false;
            }

            languageFindActivity.loadMoreLayout.setVisibility(View.GONE);
        } else {
            languageFindActivity.loadMoreLayout.setVisibility(View.GONE);
            // A failed page re-arms paging, so the next scroll asks for it again.
            languageFindActivity.canLoadMore = true;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A transport failure is handled like a rejected reply: the footer is hidden and
        // canLoadMore is set to true.
        languageFindActivity.loadMoreLayout.setVisibility(View.GONE);
        languageFindActivity.canLoadMore = true;
    }
}
