package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import app.category.VideoFragment;
import app.ui.listeners.BaseNetworkActivity;
import app.video.list.VideoListAdapter;

import java.util.ArrayList;

/**
 * The full-screen player: the videos one under another in VideoListAdapter, starting at the given
 * one. VideoOpenListener sends one video's url ("video") and its play position ("duration", which
 * the stand-in player cannot use); the player intent sends the list and the position.
 */
public class Activity_VideoFullScreen extends BaseNetworkActivity {
    public RecyclerView videoList;
    public VideoListAdapter videoAdapter;
    public ArrayList<Video> videos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBar(R.layout.activity_video_fullscreen);
        // The position stays 0 in the single-video case.
        int position = 0;
        if (getIntent().hasExtra("video")) {
            // A copy of the video VideoFragment is showing, with its counts, played from the
            // complete url the intent gives.
            Video video = new Gson().fromJson(new Gson().toJson(VideoFragment.currentVideo), Video.class);
            video.setUrl(getIntent().getStringExtra("video"));
            video.setIs_cdn("1");
            videos = new ArrayList<>();
            videos.add(video);
        } else {
            // The caller's list also holds its header and ad rows (view types 1 and 3): only the
            // videos are shown.
            ArrayList<Video> given = (ArrayList<Video>) getIntent().getSerializableExtra("videos");
            // start is taken from the unfiltered list, because the given position counts the
            // header and ad rows too.
            Video start = given.get(getIntent().getIntExtra("position", 0));
            videos = new ArrayList<>();
            for (Video video : given) {
                if (video.getViewType() == 2) {
                    videos.add(video);
                }
            }
            // The start video is found again in the filtered list. For example, position 3 in
            // [header, video, ad, video] becomes index 1 here.
            position = videos.indexOf(start);
        }
        videoList = findViewById(R.id.fullscreen_list);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoListAdapter(this, videos);
        videoList.setAdapter(videoAdapter);
        // This scroll runs after the adapter is set, so the list opens at the chosen video.
        videoList.scrollToPosition(position);
    }
}
