package app.ui.listeners;

import android.widget.RatingBar;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;

/**
 * Rating bar of the exit screen: a rating opens the app's store page.
 */
public class RatingListener implements RatingBar.OnRatingBarChangeListener {

    public final Activity_Exit activity;

    public RatingListener(Activity_Exit exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Any change opens the store, whatever the rating value and whether or not it came from
        // the user.
        activity.openStore();
    }
}
