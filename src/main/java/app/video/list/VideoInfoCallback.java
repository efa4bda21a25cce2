/*
 * Retrofit callback for a JSON response about a video; neither onResponse nor onFailure reads its
 * arguments, so the response has no visible effect through this class.
 */
package app.video.list;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoInfoCallback implements Callback<JsonObject>{
    public VideoInfoCallback(VideoAdapter2 videoDialog){
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

    }
}
