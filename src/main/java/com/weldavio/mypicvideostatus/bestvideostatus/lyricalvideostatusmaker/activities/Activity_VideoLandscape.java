/*
 * Plays one video in a VideoFragment and lists its related videos beneath it. onCreate takes the
 * video at the intent's position from the passed list. showVideo then replaces the fragment,
 * clears the related list, resets paging and asks for page 0 of related videos, whose answer
 * VideoLandscapeCallback handles. Tapping a related video runs showVideo again, so the new video
 * shows without starting another activity. Back returns RESULT_OK with the originally opened video
 * and its position.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import app.category.VideoFragment;
import app.ui.callbacks.ItemClickListener;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.VideoLandscapeCallback;
import app.ui.listeners.VideoLandscapeScrollListener;
import app.video.list.VideoAdapter;
import e.n.a.a.a.j.LanguageManager;

import d.b.k.AppHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The normal player: VideoFragment for the chosen video and, below it, its related videos, paged
 * by VideoLandscapeScrollListener. Back returns the video with its counts to the list that opened
 * it.
 */
public class Activity_VideoLandscape extends BaseNetworkActivity {
    public LinearLayoutManager layoutManager;
    public RecyclerView relatedList;
    public int firstVisibleItem, totalItemCount, visibleItemCount;
    /** Paging gate: false while a page loads and after an empty page. */
    public boolean loadEnabled;
    /**
     * Page of related videos to request next; showVideo resets it to 0 for each video shown.
     */
    public Integer pageNumber = 0;
    public String languageId, videoId, categoryId;
    public List<Video> relatedVideos = new ArrayList<>();
    public RecyclerView.Adapter relatedVideosAdapter;
    public OverlayController peekHelper;
    /**
     * position and video are set only in onCreate, so they stay those of the intent even after
     * related videos are shown; onBackPressed returns them.
     */
    public int position;
    public Video video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(R.layout.activity_video_landscape);
        // The extras must hold a list with more than position entries, because the video at
        // position is read without a check.
        List<Video> videos = (List<Video>) getIntent().getSerializableExtra("videos");
        position = getIntent().getIntExtra("position", 0);
        video = videos.get(position);
        // Read once per screen and used for every related request.
        languageId = new LanguageManager(getApplicationContext()).getString("LANGUAGE_DEFAULT");

        relatedList = findViewById(R.id.related_list);
        layoutManager = new LinearLayoutManager(this);
        OverlayController.Builder builder = new OverlayController.Builder(this);
        builder.parentView = relatedList;
        builder.peekLayoutId = R.layout.app_pap_view;
        peekHelper = builder.build();
        relatedVideosAdapter = new VideoAdapter(relatedVideos, this, peekHelper, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Passing false means a related video never gets the FromDownload or FromFav mark.
                showVideo(relatedVideos.get(pos), false);
            }
        });
        relatedList.setLayoutManager(layoutManager);
        relatedList.setAdapter(relatedVideosAdapter);
        relatedList.addOnScrollListener(new VideoLandscapeScrollListener(this));
        showVideo(video, true);
    }

    /**
     * Shows the video in a new VideoFragment and loads the first page of its related videos. The
     * FromDownload/FromFav marks of the intent apply only to the video it opened.
     */
    public void showVideo(Video shown, boolean fromIntent) {
        Bundle args = new Bundle();
        args.putSerializable("VIDEO", shown);
        // FROM is forwarded for every video shown, related ones included.
        args.putString("from", getIntent().getStringExtra("FROM"));
        // When the intent carries both marks, FromDownload wins and FromFav is not passed.
        if (fromIntent && getIntent().hasExtra("FromDownload")) {
            args.putString("FromDownload", getIntent().getStringExtra("FromDownload"));
        } else if (fromIntent && getIntent().hasExtra("FromFav")) {
            args.putString("FromFav", getIntent().getStringExtra("FromFav"));
        }
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        // replace removes the previous fragment, so only one VideoFragment is in the container at
        // a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_container, fragment).commit();

        videoId = shown.getId();
        categoryId = shown.getCategory_id();
        // The related list is cleared and the adapter notified before the request, so the previous
        // video's rows disappear at once.
        relatedVideos.clear();
        relatedVideosAdapter.notifyDataSetChanged();
        pageNumber = 0;
        // Paging stays closed until an answer for this video arrives, so scrolling cannot start a
        // second request for it meanwhile.
        loadEnabled = false;
        // Requests page 0 with 10 items for this video's id and category in the screen's language.
        AppHelpers.getRetrofit().create(serverRestAPICall.class)
                .getRelatedVideo(pageNumber, 10, languageId, videoId, categoryId, 0)
                .enqueue(new VideoLandscapeCallback(this));
    }

    /** A related page that failed to load is asked for again on the next scroll. */
    public void handleLoadError() {
        loadEnabled = true;
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("BACK_FRAGMENT", true);
        data.putExtra("position", position);
        data.putExtra("MODEl", video);
        setResult(RESULT_OK, data);
        // setResult must run before super.onBackPressed(), which finishes the activity; a result
        // set after finishing would not reach the caller.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
    }
}
