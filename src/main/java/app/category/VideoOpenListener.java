/*
 * Opens the video full screen, passing the player's current position and the video URL so playback
 * can carry on from there.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;

/**
 * Open video in fullscreen
 */

public class VideoOpenListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public VideoOpenListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, Activity_VideoFullScreen.class);
        // The position is sent as text through string concatenation, so the full-screen screen has
        // to parse it back into a number.
        intent.putExtra("duration", "" + fragment.player.getCurrentPosition());
        intent.putExtra("video", fragment.videoUrl);
        fragment.activity.startActivity(intent);
    }
}
