/*
 * Shows the user's downloaded videos in a one-column list with pull-to-refresh and an empty-state
 * view. The views, adapter and peek overlay are built in a delayed runnable after onCreateView
 * returns. refreshVideos then loads the stored list, drops entries whose local file is gone and
 * writes the pruned list back. Listener classes in this package read and change the public fields
 * videos, videoAdapter, emptyView and recyclerView, so they all share one list. Returning from a
 * video opened with request code 555 bumps that item's view count.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import e.n.a.a.a.j.DownloadsStore;
import app.video.list.VideoAdapter2;

public class DownloadsFragment extends AnimatedFragment {
    public RelativeLayout downloadsLayout;
    /**
     * Shared with the adapter and the click and remove callbacks. It is cleared and refilled in
     * place, so the reference the adapter holds stays current.
     */
    public List<Video> videos = new ArrayList();

    public RelativeLayout emptyView;
    public GridLayoutManager layoutManager;
    public OverlayController peekOverlay;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Handed to the adapter by value at construction, so changing this field later does not reach
     * the adapter.
     */
    public boolean selectionMode = false;
    public VideoAdapter2 videoAdapter;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        this.rootView = view;

        activity.getSharedPreferences("status_app", Context.MODE_PRIVATE).edit();

        // Setup runs 400 ms after the view is returned, so every field assigned inside this
        // runnable is null until then. refreshVideos, the refresh listener and the click listeners
        // all depend on those fields.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadsLayout = (RelativeLayout) rootView.findViewById(R.id.activityDownloads);
                recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecycleViewDownload);
                swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeAndRefreshScreen);
                emptyView = (RelativeLayout) rootView.findViewById(R.id.mEmptyDownload);
                layoutManager = new GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false);


                recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecycleViewDownload);
                swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeAndRefreshScreen);

                // The peek builder binds to the recycler view and uses app_pap_view as its
                // placeholder layout.
                OverlayController.Builder peekBuilder = new OverlayController.Builder(activity);
                peekBuilder.parentView = recyclerView;
                peekBuilder.peekLayoutId = R.layout.app_pap_view;
                peekOverlay = peekBuilder.build();

                // The two trailing callbacks let the adapter open a tapped item and remove an item
                // by index from this fragment's shared list.
                videoAdapter = new VideoAdapter2(videos, activity, peekOverlay, false, true,
                        new DownloadsItemClickListener(DownloadsFragment.this),
                        new DownloadsSelectable(DownloadsFragment.this),
                        selectionMode);

                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(videoAdapter);
                recyclerView.setLayoutManager(layoutManager);
                swipeRefresh.setOnRefreshListener(new DownloadRefreshListener(DownloadsFragment.this));
                // The first load happens only here, after the adapter and layout manager are
                // attached to the recycler view.
                refreshVideos();
            }
        }, 400);
        return rootView;
    }

    /**
     * Must not run before the delayed setup, since it uses swipeRefresh, videoAdapter, emptyView
     * and recyclerView without checks.
     */
    public void refreshVideos() {
        swipeRefresh.setRefreshing(true);
        DownloadsStore downloadsStore = new DownloadsStore(activity);
        List<Video> storedVideos = downloadsStore.loadDownloads();
        // A null result from the store counts as an empty list, so the empty view is shown and an
        // empty list is saved.
        if (storedVideos == null) {
            storedVideos = new ArrayList<>();
        }
        // keep only downloads whose file still exists, then store the cleaned list
        videos.clear();
        for (int i = 0; i < storedVideos.size(); i++) {
            if (new File(storedVideos.get(i).getLocal()).exists()) {
                videos.add(storedVideos.get(i));
            }
        }
        // The store receives a separate list object holding the same entries, not the live list
        // the adapter reads.
        ArrayList<Video> arrayList = new ArrayList<>();
        for (int i2 = 0; i2 < videos.size(); i2++) {
            Video video = videos.get(i2);
            arrayList.add(video);
        }
        downloadsStore.saveDownloads(arrayList);
        // Example: three stored entries with one file deleted leave two items shown and two saved.
        // If no entry survives, the list is swapped for the empty view without notifying the
        // adapter.
        if (videos.size() != 0) {
            videoAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == 555 && resultCode == Activity.RESULT_OK && intent != null) {
            int intExtra = intent.getIntExtra("position", 0);
            // The list is rebuilt before indexing; a position past its end (a file deleted
            // meanwhile) is left alone.
            refreshVideos();
            if (intExtra >= videos.size()) return;
            // The views string is parsed as an int, incremented and stored back, so "41" becomes
            // "42". A value that is not numeric throws NumberFormatException.
            videos.get(intExtra).setViews(String.valueOf(Integer.parseInt(videos.get(intExtra).getViews()) + 1));
            videoAdapter.notifyItemChanged(intExtra);
        }
    }
}
