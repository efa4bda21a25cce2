/*
 * Lists the photos and videos found in WhatsApp's status folder on external storage, below a
 * native ad. onCreate finds the toolbar and views, asks for the ad, then calls loadStatuses.
 * loadStatuses scans the folder and rebuilds the statuses list. It then puts a new StatusAdapter
 * on the RecyclerView and shows either the list or the empty view. The up arrow in the toolbar
 * acts as Back.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.WhatsappStatus;

import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.WaSaverNativeAdListener;
import app.video.list.StatusAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * WhatsApp status saver: the videos and images of WhatsApp's status folder, each to save, share
 * or send back to WhatsApp, with a native ad above them.
 */
public class Activity_WaSaver extends BaseNetworkActivity {
    /**
     * Appended to the external storage root, so it is a path relative to that root and starts with
     * a slash.
     */
    public static final String STATUS_FOLDER = "/WhatsApp/Media/.Statuses";

    public UnifiedNativeAd adHolder;
    public RecyclerView statusList;
    public TextView emptyView;
    public StatusAdapter statusAdapter;
    /**
     * Filled by loadStatuses and handed to StatusAdapter. It is cleared on each load, not
     * replaced.
     */
    public ArrayList<WhatsappStatus> statuses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(R.layout.activity_wa_saver);
        Toolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(getString(R.string.wa_status));
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        statusList = findViewById(R.id.status_list);
        emptyView = findViewById(R.id.empty_status);
        loadNativeAd(new WaSaverNativeAdListener(this));
        // Must come after statusList and emptyView are found, because loadStatuses sets their
        // adapter and visibility.
        loadStatuses();
    }

    /** Lists the status folder: ".mp4" files as video rows (0), ".jpg"/".png" as image rows (1). */
    public void loadStatuses() {
        // Without this, a second call would list every status twice.
        statuses.clear();
        // listFiles gives null when the folder is missing or cannot be read, and the list then
        // stays empty.
        File[] files = new File(Environment.getExternalStorageDirectory() + STATUS_FOLDER).listFiles();
        if (files != null) {
            for (File file : files) {
                // Lower-cased so that, for example, "CLIP.MP4" still counts as a video. Other
                // files, such as ".nomedia", match no branch and are skipped.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".mp4")) {
                    statuses.add(new WhatsappStatus().setFile(file).setViewType(0));
                } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    statuses.add(new WhatsappStatus().setFile(file).setViewType(1));
                }
            }
        }
        // A new adapter is built on each load, over the same list object.
        statusAdapter = new StatusAdapter(statuses, this);
        statusList.setLayoutManager(new LinearLayoutManager(this));
        statusList.setAdapter(statusAdapter);
        // Exactly one of the empty view and the list is visible. With zero statuses, only the
        // empty view shows.
        emptyView.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
        statusList.setVisibility(statuses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than the toolbar's up arrow go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
