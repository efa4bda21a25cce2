/*
 * Closes the language screen when its back control is clicked, without storing the current
 * selection.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;

public class LanguageBackClickListener implements View.OnClickListener {

    public final Activity_Language languageActivity;

    public LanguageBackClickListener(Activity_Language activity) {
        languageActivity = activity;
    }

    @Override
    public void onClick(View v) {
        languageActivity.finish();
    }
}
