package app.video.list;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the add-like request; the adapter argument is not kept.
 */
public class LikeResponseCallback implements Callback<e.g.c.r> {
    public LikeResponseCallback(VideoAdapter ignored) {
    }

    @Override
    public void onResponse(Call<e.g.c.r> call, Response<e.g.c.r> response) {
        // Assumes a non-null body is converted; the response code check below has no effect on
        // state.
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult()) {
            responseModel.getResponseCode().equalsIgnoreCase("1");
        }
    }

    @Override
    public void onFailure(Call<e.g.c.r> call, Throwable t) {
    }

}
