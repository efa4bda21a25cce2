/*
 * Receives one page of results for the all-videos search screen and appends it to the activity's
 * videos list. While showAds is on, an ad row (view type 3) goes after every video that brings the
 * activity's adCounter up to the ScreenUtils interval. A page with videos advances pageNumber and
 * sets showNativeAds to true, and an empty page sets it to false. A rejected reply or a transport
 * failure sets it to true without changing pageNumber. loadMoreLayout is hidden in every case.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;
import e.n.a.a.a.j.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFindAllCallback implements Callback<JsonObject> {
    public final Activity_VideoFindAll videoFindAllActivity;

    public VideoFindAllCallback(Activity_VideoFindAll activity) {
        videoFindAllActivity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            List<Video> videoList = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());
            // Ad rows appear only among new videos, so an empty page adds nothing, not even a
            // pending ad.
            if (videoList.size() != 0) {
                ArrayList<Video> videoList1 = new ArrayList<>();
                for (int i = 0; i < videoList.size(); i++) {
                    videoList1.add(videoList.get(i));
                    if (videoFindAllActivity.showAds) {
                        videoFindAllActivity.adCounter = videoFindAllActivity.adCounter + 1;
                        if (videoFindAllActivity.adCounter == ScreenUtils.getAdInterval()) {
                            videoFindAllActivity.adCounter = 0;
                            Video adsVideo = new Video().setViewType(3);
                            videoList1.add(adsVideo);
                        }
                    }
                }
                // Reading the count first gives the start of the new range: 20 rows shown plus 7
                // new ones notifies positions 20 through 26.
                int previousSize = videoFindAllActivity.videoAdapter.getItemCount();
                videoFindAllActivity.videos.addAll(videoList1);
                videoFindAllActivity.videoAdapter.notifyItemRangeInserted(previousSize, videoList1.size());
                videoFindAllActivity.pageNumber = videoFindAllActivity.pageNumber + 1;
                videoFindAllActivity.showNativeAds=true;
            }else {
                videoFindAllActivity.showNativeAds=false;
            }
            videoFindAllActivity.loadMoreLayout.setVisibility(View.GONE);

        } else {
            videoFindAllActivity.loadMoreLayout.setVisibility(View.GONE);
            videoFindAllActivity.showNativeAds = true;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        videoFindAllActivity.loadMoreLayout.setVisibility(View.GONE);
        videoFindAllActivity.showNativeAds = true;
    }
}
