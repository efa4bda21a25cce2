/*
 * Toggles the video actions: a downloaded video re-enables the download button, otherwise the
 * button is disabled and clicked in code.
 */
package app.category;

import android.view.View;

/**
 * Video actions toggle
 */

public class ToggleClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public ToggleClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isDownloaded) {
            fragment.downloadButton.setEnabled(true);
        } else {
            fragment.downloadButton.setEnabled(false);
            // performClick runs whatever click listener the download button has.
            fragment.downloadButton.performClick();
        }
    }
}
