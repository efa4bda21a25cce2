/*
 * Implements OverlayController's item action callback for a VideoAdapter. onItemAction has an
 * empty body, so every item action is ignored.
 */
package app.video.list;

import android.view.View;

import app.overlay.OverlayController;

public class RecyclerItemClickListener implements OverlayController.ItemActionListener {
    public final VideoAdapter host;

    public RecyclerItemClickListener(VideoAdapter videoAdapter) {
        this.host = videoAdapter;
    }



    @Override
    public void onItemAction(View view, int position) {

    }
}
