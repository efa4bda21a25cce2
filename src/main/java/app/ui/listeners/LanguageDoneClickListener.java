/*
 * Saves the language choice made on the language screen, then closes the screen. It joins the
 * adapter's selected ids into a comma list stored under LANGUAGE_DEFAULT and marks the matching
 * entries in the activity's languages list as selected. It then writes the whole list as JSON to
 * the MY_LANG preferences before finishing.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import java.util.ArrayList;

public class LanguageDoneClickListener implements View.OnClickListener {

    public final Activity_Language languageActivity;

    public LanguageDoneClickListener(Activity_Language activity) {
        languageActivity = activity;
    }

    @Override
    public void onClick(View v) {

        // Ids are joined in the adapter's selection order with no leading comma, so ids 2 and 5
        // give "2,5". An empty selection stores the empty string.
        String SelectedList = "";
        for (int i = 0; i < languageActivity.languageAdapter.getSelectedLanguages().size(); i++) {
            if (i == 0) {
                SelectedList = SelectedList + languageActivity.languageAdapter.getSelectedLanguages().get(i).getLanguage_id();
            } else {
                SelectedList = SelectedList + "," + languageActivity.languageAdapter.getSelectedLanguages().get(i).getLanguage_id();
            }
            // This loop only sets selection flags to true, so entries that were already marked
            // stay marked.
            for (int j = 0; j < languageActivity.languages.size(); j++) {
                if (languageActivity.languages.get(j).getLanguage_id().equals(languageActivity.languageAdapter.getSelectedLanguages().get(i).getLanguage_id())) {
                    languageActivity.languages.get(j).setSelected(true);
                }
            }
        }
        languageActivity.languageAdapter.notifyDataSetChanged();
        languageActivity.languageManager.editor.putString("LANGUAGE_DEFAULT", SelectedList);
        languageActivity.languageManager.editor.commit();
        ArrayList<Languages> list = new ArrayList<>();
        for (int i = 0; i < languageActivity.languages.size(); i++) {
            list.add(languageActivity.languages.get(i));
        }
        SharedPreferences mPrefs = languageActivity.getApplicationContext().getSharedPreferences("MY_LANG", Context.MODE_PRIVATE);
        final SharedPreferences.Editor prefsEditor = mPrefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so finish() does not wait for the write.
        prefsEditor.putString("LANG_LIST", new Gson().toJson(list));
        prefsEditor.apply();
        languageActivity.finish();
    }
}
