package app.video.list;

import android.view.View;

/**
 * Item clicks in the player list are ignored.
 */
public class PlayerItemClickListener implements e.m.a.a.c_2.f_2 {
    public final VideoAdapter2 videoDialog;

    public PlayerItemClickListener(VideoAdapter2 videoDialog){
        this.videoDialog = videoDialog;
    }

    @Override
    public void a(View view, int positionInAdapter) {
    }
}
