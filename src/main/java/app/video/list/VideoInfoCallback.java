package app.video.list;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the response and the failure are ignored; the constructor keeps no reference.
 */
public class VideoInfoCallback implements Callback<e.g.c.r>{
    public VideoInfoCallback(VideoAdapter2 videoDialog){
    }

    @Override
    public void onResponse(Call<e.g.c.r> call, Response<e.g.c.r> response) {

    }

    @Override
    public void onFailure(Call<e.g.c.r> call, Throwable t) {

    }
}
