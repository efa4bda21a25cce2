/*
 * Retrofit callback for the like request that VideoAdapter sends. On a response it parses the body
 * into a Response_Model and reads its result flag and response code; on failure it does nothing.
 */
package app.video.list;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeResponseCallback implements Callback<JsonObject> {
    public LikeResponseCallback(VideoAdapter ignored) {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult()) {
            responseModel.getResponseCode().equalsIgnoreCase("1");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }

}
