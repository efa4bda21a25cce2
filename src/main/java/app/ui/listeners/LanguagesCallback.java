/*
 * Retrofit callback that replaces the main screen's languageList with the languages parsed from an
 * answer the server accepted.
 */
package app.ui.listeners;

import com.google.gson.JsonObject;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the main screen's language list from the get_language_list answer; a failure leaves it
 * as it was.
 */
public class LanguagesCallback implements Callback<JsonObject> {

    public final Activity_Main activity;

    public LanguagesCallback(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        // Both checks must pass: the parsed result must be true and the response code must be "1".
        // Any other answer leaves the old list untouched, so a rejected reply never empties it.
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            activity.languageList.clear();
            // parseLanguages works on a deep copy of the body rather than on the object that
            // parseResponse read.
            activity.languageList.addAll(d.b.k.AppHelpers.parseLanguages(response.body().deepCopy()));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }
}
