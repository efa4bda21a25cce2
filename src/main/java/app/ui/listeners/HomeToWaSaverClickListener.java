/*
 * Click listener for a home page tile that starts the status saver activity from the home page it
 * holds and plays the shared enter and exit animation pair.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;

/**
 * Opens the WhatsApp status saver from its home page tile.
 */
public class HomeToWaSaverClickListener implements View.OnClickListener {

    /**
     * The home page is both the Context for the intent and the activity that starts it.
     */
    public final Activity_HomePage activity;

    public HomeToWaSaverClickListener(Activity_HomePage homePage) {
        activity = homePage;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Activity_WaSaver.class));
        // Runs right after startActivity so this pair replaces the default transition for this
        // switch of screens.
        activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
    }
}
