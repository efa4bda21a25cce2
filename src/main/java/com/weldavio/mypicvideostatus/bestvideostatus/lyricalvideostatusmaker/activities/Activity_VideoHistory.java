/*
 * Shows the saved favourite videos in a VideoAdapter2 list, with this activity as the item click
 * listener. onResume clears and reloads the list from FavoritesStore each time the screen comes
 * forward, so changes made elsewhere show on return, and it switches between the list and an empty
 * message. A tap goes through onItemClick, which uses the ad type to decide whether to pass the ad
 * gate first. openVideo then picks the full-screen or normal player from the video's own flag.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.ui.callbacks.ItemClickListener;
import app.ui.listeners.BaseNetworkActivity;
import app.video.list.VideoAdapter2;
import e.n.a.a.a.j.FavoritesStore;

import d.b.k.AppHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos the user liked, read from FavoritesStore each time the screen shows; a tap opens the
 * player marked "FromFav".
 */
public class Activity_VideoHistory extends BaseNetworkActivity implements ItemClickListener {
    public RecyclerView historyList;
    public TextView emptyView;
    public VideoAdapter2 videoAdapter;
    public List<Video> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(R.layout.activity_video_history);
        Toolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(getString(R.string.history));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        historyList = findViewById(R.id.history_list);
        emptyView = findViewById(R.id.empty_history);
        OverlayController.Builder builder = new OverlayController.Builder(this);
        builder.parentView = historyList;
        builder.peekLayoutId = R.layout.app_pap_view;
        // Built once in onCreate around the still empty videos list; onResume fills that same list
        // object, so the adapter is never replaced.
        videoAdapter = new VideoAdapter2(videos, this, builder.build(), false, false, this, null, false);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(videoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so repeated resumes do not duplicate entries.
        videos.clear();
        ArrayList<Video> liked = new FavoritesStore(this).loadFavorites();
        // A null result from loadFavorites is treated as no favourites.
        if (liked != null) {
            videos.addAll(liked);
        }
        videoAdapter.notifyDataSetChanged();
        // Exactly one of the message and the list is visible: with 0 videos only the message
        // shows.
        emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        historyList.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Modes 1 and 3 open the player after the ad gate, mode 2 at once. */
    @Override
    public void onItemClick(View view, final int position) {
        // An ad type other than "1", "2" or "3" ignores the tap, and nothing opens.
        if (AppHelpers.getAdType().equalsIgnoreCase("1") || AppHelpers.getAdType().equalsIgnoreCase("3")) {
            // position is final so the anonymous callback can still read it when the ad flow calls
            // onAction.
            AppHelpers.showAd(this, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    openVideo(position);
                }
            });
        } else if (AppHelpers.getAdType().equalsIgnoreCase("2")) {
            openVideo(position);
        }
    }

    public void openVideo(int position) {
        // An is_fullscreen value of "1" picks the full-screen intent, and any other value picks
        // the normal player; both get the whole list and the tapped index.
        Intent intent = videos.get(position).getIs_fullscreen().equalsIgnoreCase("1")
                ? AppHelpers.createFullscreenIntent(this, videos, position) : AppHelpers.createIntent(this, videos, position);
        // Added after the helper builds the intent. Activity_VideoLandscape forwards this mark to
        // VideoFragment only for the video it was opened with.
        intent.putExtra("FromFav", "Yes");
        startActivity(intent);
        overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
