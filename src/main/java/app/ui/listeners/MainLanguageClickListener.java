/*
 * Opens Activity_Language from the main screen with an explicit intent. Nothing here finishes the
 * main activity, so it stays on the back stack and Back returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;

public class MainLanguageClickListener implements View.OnClickListener {

    public final Activity_Main activity;

    public MainLanguageClickListener(Activity_Main mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(activity, Activity_Language.class);
        activity.startActivity(intent);
    }
}
