/*
 * Receives item actions from the overlay controller for the video popup; the view and position
 * passed in are not acted on.
 */
package app.video.list;

import android.view.View;

import app.overlay.OverlayController;

public class PlayerItemClickListener implements OverlayController.ItemActionListener {
    public final VideoAdapter2 videoDialog;

    public PlayerItemClickListener(VideoAdapter2 videoDialog){
        this.videoDialog = videoDialog;
    }

    @Override
    public void onItemAction(View view, int positionInAdapter) {
    }
}
