/*
 * Drives the popup player as overlay pages are shown and dismissed, keeping all playback state in
 * fields of the shared VideoAdapter2. On reveal it looks up the popup's views, builds a new
 * bandwidth meter, data source factory and timeline window, shows the loader, starts the player
 * for the clicked position and attaches it to the view. On pop it releases the player and clears
 * those objects, so each reveal starts from new ones.
 */
package app.video.list;

import android.view.View;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView.CustomTextView;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import com.google.android.exoplayer2.Timeline;

import java.util.List;

/**
 * Paging callbacks for the video popup: onPop() tears down playback, onReveal() builds it for the page shown.
 */
public class VideoPageListener implements OverlayController.RevealListener {
    public final VideoAdapter2 videoDialog;
    /**
     * A raw list whose items are cast to Video by position, so it must hold Video objects indexed
     * the same way as the overlay's positions.
     */
    public final List videos;

    public VideoPageListener(VideoAdapter2 videoDialog, List videos){
        this.videoDialog = videoDialog;
        this.videos = videos;
    }

    @Override
    public void onPop(View view, int clickedPosition) {
        // Any exception during release or clearing is swallowed, so a pop does not throw even if
        // the player was never started.
        try {
            VideoAdapter2.releasePlayer(videoDialog);
            videoDialog.bandwidthMeter = null;
            videoDialog.dataSourceFactory = null;
            videoDialog.window = null;
        } catch (Exception e) {

        }
    }
    @Override
    public void onReveal(View view, int clickedPosition) {

        videoDialog.playerView = videoDialog.popupHelper.popupView.findViewById(R.id.video_view_dialog_image);
        CustomTextView textViewTitleVideo = videoDialog.popupHelper.popupView.findViewById(R.id.text_view_view_dialog_title);
        // loader is stored on the shared adapter so PlayerFrameListener can hide it when the first
        // frame renders.
        videoDialog.loader = videoDialog.popupHelper.popupView.findViewById(R.id.mLoader);
        // The title comes from the item at clickedPosition; an item that is not a Video fails the
        // cast with ClassCastException.
        textViewTitleVideo.setText((((Video)videos.get(clickedPosition)).getTitle()));
        videoDialog.playWhenReady = true;
        videoDialog.bandwidthMeter = new DefaultBandwidthMeter();
        // The meter is passed as the factory's transfer listener, so bytes read during playback
        // feed its bandwidth estimate; the cast works because DefaultBandwidthMeter implements
        // TransferListener.
        videoDialog.dataSourceFactory = new DefaultDataSourceFactory(videoDialog.activity,
                Util.getUserAgent(videoDialog.activity.getApplication(), "mediaPlayerSample"), (TransferListener) videoDialog.bandwidthMeter);
        videoDialog.window = new Timeline.Window();
        videoDialog.controlButton = videoDialog.popupHelper.popupView.findViewById(R.id.exo_controller);
        // The loader stays visible until PlayerFrameListener hides it on the first rendered frame.
        videoDialog.loader.setVisibility(View.VISIBLE);
        // setPlayer comes after startPlayer, so the view gets whatever player the adapter holds
        // once that call returns.
        VideoAdapter2.startPlayer(videoDialog, clickedPosition);
        videoDialog.playerView.setPlayer(videoDialog.player);
    }



}
