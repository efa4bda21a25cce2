/*
 * Retrofit callback that decides whether the home page can go on to its version check.
 */
package app.ui.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Result_Data;
import app.net.ResultDataType;
import e.n.a.a.a.j.VideoStatusPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of get_base_urls: stores the server's base url, then checks the app version; a failure
 * shows the no-internet dialog.
 */
public class HomeLoadCallback implements Callback<JsonObject> {

    public final Activity_HomePage homePage;

    public HomeLoadCallback(Activity_HomePage activity) {
        homePage = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        // Success needs both a true result flag and response code "1"; anything else shows the
        // same dialog as a network failure.
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            JsonObject jsonObject = response.body().deepCopy();
            Result_Data resultData = new Gson().fromJson(jsonObject.get("ResultData").toString(), new ResultDataType().getType());
            VideoStatusPrefs prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("baseUrl", resultData.getBase_url());
            // commit writes the base url synchronously, so it is stored before checkAppVersion
            // runs on the next line.
            prefs.editor.commit();
            Activity_HomePage.checkAppVersion(homePage);
        } else {
            homePage.showNoInternetDialog();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Failures on the network side, such as no connection or a timeout, reach here and share
        // the no-internet dialog with server-side failures.
        homePage.showNoInternetDialog();
    }
}
