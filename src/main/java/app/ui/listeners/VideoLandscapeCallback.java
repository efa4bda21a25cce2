/*
 * Receives a page of related videos for the landscape screen, requested by
 * VideoLandscapeScrollListener. A successful reply with videos is appended to relatedVideos, the
 * adapter is refreshed, and pageNumber advances. loadEnabled is then set so the next scroll can
 * ask for more. A network failure goes to handleLoadError.
 */
package app.ui.listeners;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLandscapeCallback implements Callback<JsonObject> {

    public final Activity_VideoLandscape activity;

    public VideoLandscapeCallback(Activity_VideoLandscape videoLandscape) {
        activity = videoLandscape;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model apiModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (apiModel.getResult() && apiModel.getResponseCode().equalsIgnoreCase("1")) {
            List<Video> responseVideos = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());
            if (responseVideos.size() != 0) {
                for (int i = 0; i < responseVideos.size(); i++) {
                    activity.relatedVideos.add(responseVideos.get(i));
                }

                // notifyDataSetChanged rebinds all rows, not only the appended range.
                activity.relatedVideosAdapter.notifyDataSetChanged();
                activity.pageNumber++;
                activity.loadEnabled = true;

            } else {
                // An empty page leaves loadEnabled false, so scrolling requests no further pages.
                activity.loadEnabled = false;
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.handleLoadError();
    }
}
