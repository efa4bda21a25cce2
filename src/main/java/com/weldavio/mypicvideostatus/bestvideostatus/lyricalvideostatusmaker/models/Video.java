/*
 * Describes one video as Gson reads it from the server, plus fields the app sets locally such as
 * downloading and progress. Gson creates it through the implicit no-arg constructor, so field
 * initializers run first. A key missing from the JSON keeps its default, while an explicit JSON
 * null replaces a String default with null. Several getters and setters use short names for
 * snake_case fields, for example getLikes and setLikes for video_likes and getUrl for video_url.
 * Serializable lets a whole instance, local state included, go through Java object serialization.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {

    /**
     * downloading and progress carry no SerializedName, but Gson still maps them by field name;
     * when the JSON lacks them they stay false and 0.
     */
    public boolean downloading = false;
    /**
     * Defaults to mp4, and type defaults to video/mp4, when the reply omits these keys.
     */
    @SerializedName("extension")
    public String extension = "mp4";
    @SerializedName("path")
    public String path;
    public int progress;
    @SerializedName("type")
    public String type = "video/mp4";
    /**
     * Counts are Strings defaulting to "0", so changing one, say a like turning "12" into "13",
     * means parsing it, adding one and writing it back through the setter.
     */
    @SerializedName("video_download")
    public String video_download = "0";
    @SerializedName("video_likes")
    public String video_likes = "0";
    @SerializedName("video_share")
    public String video_share = "0";
    @SerializedName("video_views")
    public String video_views = "0";
    /**
     * Starts at 2 and, having no SerializedName, can also be set by a viewType key; setViewType
     * returns this so it can be chained after construction.
     */
    public int viewType = 2;

    @SerializedName("category_id")
    public String category_id;
    @SerializedName("category_name")
    public String category_name;
    /**
     * comment is an int: Gson accepts a JSON number or a numeric string like "3", but a
     * non-numeric string makes parsing fail, and a missing key leaves 0.
     */
    @SerializedName("comment")
    public int comment;
    @SerializedName("created")
    public String created;
    @SerializedName("description")
    public String description;
    /**
     * enabled follows the same int rules as comment, so a missing key reads as 0.
     */
    @SerializedName("enabled")
    public int enabled;
    @SerializedName("is_cdn")
    public String is_cdn;
    @SerializedName("is_fullscreen")
    public String is_fullscreen;
    @SerializedName("language_id")
    public String language_id;
    @SerializedName("language_name")
    public String language_name;
    @SerializedName("local")
    public String local;
    @SerializedName("video")
    public String video;
    @SerializedName("video_id")
    public String video_id;
    @SerializedName("video_image")
    public String video_image;
    @SerializedName("video_tag")
    public String video_tag;
    @SerializedName("video_title")
    public String video_title;
    @SerializedName("video_url")
    public String video_url;

    public String getCategory_id() {
        return this.category_id;
    }

    public String getCategory_name() {
        return this.category_name;
    }

    public int getComment() {
        return this.comment;
    }

    public String getCreated() {
        return this.created;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns video_download, the same field setDownloads writes.
     */
    public String getDownloads() {
        return this.video_download;
    }

    public int getEnabled() {
        return this.enabled;
    }

    public String getExtension() {
        return this.extension;
    }

    /**
     * getId and setId read and write video_id.
     */
    public String getId() {
        return this.video_id;
    }

    public String getIs_cdn() {
        return this.is_cdn;
    }

    public String getIs_fullscreen() {
        return this.is_fullscreen;
    }

    public String getLanguage_id() {
        return this.language_id;
    }

    public String getLanguage_name() {
        return this.language_name;
    }

    public String getLikes() {
        return this.video_likes;
    }

    public String getLocal() {
        return this.local;
    }

    public String getPath() {
        return this.path;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getShare() {
        return this.video_share;
    }

    public String getTags() {
        return this.video_tag;
    }

    public String getTitle() {
        return this.video_title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.video_url;
    }

    public String getVideo() {
        return this.video;
    }

    public String getVideo_image() {
        return this.video_image;
    }

    public int getViewType() {
        return this.viewType;
    }

    public String getViews() {
        return this.video_views;
    }

    public boolean isDownloading() {
        return this.downloading;
    }

    public void setCategory_id(String categoryId) {
        this.category_id = categoryId;
    }

    public void setCategory_name(String categoryName) {
        this.category_name = categoryName;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setDownloads(String downloads) {
        this.video_download = downloads;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(String id) {
        this.video_id = id;
    }

    public void setIs_cdn(String isCdn) {
        this.is_cdn = isCdn;
    }

    public void setIs_fullscreen(String isFullscreen) {
        this.is_fullscreen = isFullscreen;
    }

    public void setLanguage_id(String languageId) {
        this.language_id = languageId;
    }

    public void setLanguage_name(String languageName) {
        this.language_name = languageName;
    }

    public void setLikes(String likes) {
        this.video_likes = likes;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setShare(String share) {
        this.video_share = share;
    }

    public void setTags(String tags) {
        this.video_tag = tags;
    }

    public void setTitle(String title) {
        this.video_title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.video_url = url;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_image(String videoImage) {
        this.video_image = videoImage;
    }

    public Video setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public void setViews(String views) {
        this.video_views = views;
    }
}
