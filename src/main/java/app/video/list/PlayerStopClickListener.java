package app.video.list;

import android.view.View;

/**
 * Hides the controller of the popup's player view; playerView must be set before any click.
 */
public class PlayerStopClickListener implements View.OnClickListener {
    public final VideoAdapter2 videoDialog;

    public PlayerStopClickListener(VideoAdapter2 videoDialog){
        this.videoDialog = videoDialog;
    }

    @Override
    public void onClick(View v) {
        videoDialog.playerView.hideController();
    }
}
