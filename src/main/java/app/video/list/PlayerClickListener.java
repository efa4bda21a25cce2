package app.video.list;

import android.view.View;

/**
 * Click handler for the preview dialog's controller button; it hides the controller of the
 * adapter's current player view.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;

    public PlayerClickListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.playerView.hideController();
    }
}
