/*
 * Builds and tears down the ExoPlayer preview inside OverlayController's popup view. onReveal()
 * looks up the popup's views and creates a bandwidth meter, data source factory, track selector
 * and player. It then picks a server or local URI for the item, prepares it and attaches the
 * controller and first-frame listeners. onReveal() replaces adapter.player outright, and onPop()
 * is where that player is released, so each reveal is paired with a pop.
 */
package app.video.list;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import com.google.android.exoplayer2.Timeline;

import java.io.File;
import java.util.List;

import e.n.a.a.a.j.VideoStatusPrefs;

/**
 * Drives the video preview dialog for the adapter: onReveal() builds a player for the item at the
 * given position and onPop() releases it when the dialog goes away, sharing all player state through public
 * fields of the adapter.
 */
public class VideoDialogHandler implements OverlayController.RevealListener {
    public final VideoAdapter adapter;
    public final OverlayController dialog;
    /**
     * The same list the adapter was built with. It is read here only for the title; the media path
     * comes from adapter.videos.
     */
    public final List videos;

    public VideoDialogHandler(VideoAdapter adapter, OverlayController dialog, List videos) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.videos = videos;
    }

    /**
     * Tears down the preview player; the adapter fields are nulled so the next onReveal() starts from a
     * fresh player rather than reusing one already released.
     */
    @Override
    public void onPop(View customView, int position) {
        // Any exception during teardown is swallowed, so dismissing the popup does not throw.
        try {
            if (adapter.player != null) {
                // Saves the play state before release, although the next onReveal() resets it to
                // true.
                adapter.playWhenReady = adapter.player.getPlayWhenReady();
                adapter.player.release();
                adapter.player = null;
                adapter.trackSelector = null;
            }
            adapter.bandwidthMeter = null;
            adapter.dataSourceFactory = null;
            adapter.window = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReveal(View customView, int position) {
        // dialog.popupView must already hold the inflated popup layout. A missing id gives null,
        // and the calls below then throw.
        adapter.playerView = this.dialog.popupView.findViewById(R.id.video_view_dialog_image);
        TextView titleView = this.dialog.popupView.findViewById(R.id.text_view_view_dialog_title);
        adapter.loader = this.dialog.popupView.findViewById(R.id.mLoader);
        titleView.setText(((Video) this.videos.get(position)).getTitle());
        adapter.playWhenReady = true;
        adapter.bandwidthMeter = new DefaultBandwidthMeter();
        // The bandwidth meter also serves as the transfer listener, so downloads through this
        // factory feed the estimate that the adaptive track selection reads.
        adapter.dataSourceFactory = new DefaultDataSourceFactory(adapter.activity, Util.getUserAgent(adapter.activity.getApplication(), "mediaPlayerSample"), (TransferListener) adapter.bandwidthMeter);
        adapter.window = new Timeline.Window();
        adapter.controllerButton = this.dialog.popupView.findViewById(R.id.exo_controller);
        adapter.loader.setVisibility(View.VISIBLE);

        adapter.playerView.requestFocus();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(adapter.bandwidthMeter);
        adapter.trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        adapter.player = d.b.k.AppHelpers.newPlayer(adapter.activity, adapter.trackSelector);
        adapter.playerView.setPlayer(adapter.player);
        // Playback starts as soon as the source is ready, because playWhenReady was set to true
        // above.
        adapter.player.setPlayWhenReady(adapter.playWhenReady);
        ExtractorMediaSource videoSource;

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        String baseUrl = VideoStatusPrefs.getInstance().preferences.getString("baseUrlVideo", "");

        // Both branches build the same source, so either way the URI is the stored video base URL
        // plus the item's path.
        if (adapter.videos.get(position).getIs_cdn().equalsIgnoreCase("1"))
            videoSource = new ExtractorMediaSource(Uri.parse(baseUrl + adapter.videos.get(position).getUrl()), adapter.dataSourceFactory, extractorsFactory, null, null);
        else
            videoSource = new ExtractorMediaSource(Uri.parse(baseUrl + adapter.videos.get(position).getUrl()), adapter.dataSourceFactory, extractorsFactory, null, null);

        // With useLocalFile set, the server source is replaced by a content URI for the item's
        // local file under the package's ".provider" authority. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        if (adapter.useLocalFile)
            videoSource = new ExtractorMediaSource(FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", new File(adapter.videos.get(position).getLocal())), adapter.dataSourceFactory, extractorsFactory, null, null);

        // Loading starts here. The loader shown above stays visible until PlayerEventListener sees
        // the first rendered frame.
        adapter.player.prepare(videoSource);

        adapter.playerView.hideController();
        // Tapping the controller button hides the controller again through PlayerClickListener.
        adapter.controllerButton.setOnClickListener(new PlayerClickListener(adapter));

        PlayerEventListener eventListener = new PlayerEventListener(adapter);
        // The listener is added on every onReveal() call, one per new player.
        adapter.player.addVideoListener(eventListener);
    }
}
