/*
 * Holds one list of Video objects, set through setVideos.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import java.util.List;

/**
 * A page of videos.
 */
public class VideoListModel {
    public List<Video> videos;

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
