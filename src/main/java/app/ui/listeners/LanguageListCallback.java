/*
 * Fills the language screen from the server's language list. On success it builds a fresh
 * languages list with an added "All" entry (id "0") first and saves it under LanguageSelectList.
 * It then marks the entries whose ids appear in the stored LANGUAGE_DEFAULT string, and creates
 * and attaches a new LanguageAdapter. A rejected reply or a transport failure hides both the list
 * and the loader.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import app.video.list.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageListCallback implements Callback<JsonObject> {

    public final Activity_Language languageActivity;

    public LanguageListCallback(Activity_Language activity) {
        languageActivity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            // A new list replaces any previous one, so a repeated reply does not duplicate
            // entries.
            languageActivity.languages = new ArrayList<>();
            List<Languages> languageList = d.b.k.AppHelpers.parseLanguages(response.body().deepCopy());
            for (int i = 0; i < languageList.size(); i++) {
                // The All entry is added inside the loop at i == 0, so an empty server list gives
                // an empty languages list with no All entry.
                if (i == 0) {
                    Languages tmp = new Languages();
                    tmp.setLanguage_id("0");
                    tmp.setLanguage_name(languageActivity.getString(R.string.txt_all));
                    languageActivity.languages.add(tmp);
                }
                languageActivity.languages.add(languageList.get(i));
            }
            languageActivity.languageList.setVisibility(View.VISIBLE);
            languageActivity.loader.setVisibility(View.GONE);

            d.b.k.AppHelpers.saveLanguages(languageActivity, languageActivity.languages, "LanguageSelectList");

            // LANGUAGE_DEFAULT holds the comma list written by LanguageDoneClickListener. "2,5"
            // splits into ids 2 and 5, which are matched without regard to letter case.
            String lang_selected_id = languageActivity.languageManager.getString("LANGUAGE_DEFAULT");
            String[] ids = lang_selected_id.split(",");
            for (int i = 0; i < languageActivity.languages.size(); i++) {
                // Splitting an empty stored string still gives one empty id, so this length check
                // skips matching when nothing was saved.
                if (lang_selected_id.length() != 0) {
                    for (String id : ids) {
                        if (languageActivity.languages.get(i).getLanguage_id().equalsIgnoreCase(id)) {
                            languageActivity.languages.get(i).setSelected(true);
                        }
                    }
                }

            }

            languageActivity.languageList.setHasFixedSize(true);
            languageActivity.languageList.setLayoutManager(languageActivity.gridLayoutManager);
            // The adapter is created after the selection flags are set, so its first bind shows
            // them. LanguageDoneClickListener later reads this adapter's selected languages.
            languageActivity.languageAdapter = new LanguageAdapter(languageActivity, languageActivity.languages, true, languageActivity);
            languageActivity.languageList.setAdapter(languageActivity.languageAdapter);
        } else {
            languageActivity.languageList.setVisibility(View.GONE);
            languageActivity.loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        languageActivity.languageList.setVisibility(View.GONE);
        languageActivity.loader.setVisibility(View.GONE);
    }
}
