package app.video.list;

import android.view.View;

/**
 * Click handler for the controller button in the preview dialog; it calls b() on the adapter's
 * current player view.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;

    public PlayerClickListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.playerView.b();
    }
}
