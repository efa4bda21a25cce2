/*
 * Holds seventeen String values that Gson reads from one JSON object, one public field per key,
 * each with a getter and setter. Each SerializedName string fixes the JSON key, so a Java field
 * can be renamed freely, but editing the quoted key breaks the mapping. The class implements
 * Serializable, so a whole instance can go through Java object serialization.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersions implements Serializable {
    /**
     * Gson reads a JSON number or boolean into a String field as its text, so ads_click holds text
     * such as "1" even when the server sends a bare number; compare it as a String.
     */
    @SerializedName("ads_click")
    public String ads_click;
    @SerializedName("ads_type")
    public String ads_type;
    @SerializedName("app_id")
    public String app_id;
    @SerializedName("banner_id")
    public String banner_id;
    /**
     * Each id field is read on its own, and a key missing from the reply leaves that field null,
     * so callers must check before use.
     */
    @SerializedName("fbanner_id")
    public String fbanner_id;
    @SerializedName("finterstetial_id")
    public String finterstetial_id;
    @SerializedName("fnative_id")
    public String fnative_id;
    @SerializedName("fnative_id_1")
    public String fnative_id_1;
    /**
     * force_update is text, so a check against a flag must compare strings, not booleans or ints.
     */
    @SerializedName("force_update")
    public String force_update;
    @SerializedName("image_url")
    public String image_url;
    @SerializedName("interstetial_id")
    public String interstetial_id;
    @SerializedName("native_id")
    public String native_id;
    @SerializedName("native_id_1")
    public String native_id_1;
    @SerializedName("show_our_banner")
    public String show_our_banner;
    /**
     * The JSON key is spelled upldate_link as well, and the getter and setter keep the same
     * spelling.
     */
    @SerializedName("upldate_link")
    public String upldate_link;
    /**
     * version is also text: comparing "10" with "9" as strings puts "10" first, so ordering it
     * against an installed version needs the value parsed to a number.
     */
    @SerializedName("version")
    public String version;
    @SerializedName("video_url")
    public String video_url;

    public String getAds_click() {
        return this.ads_click;
    }

    public String getAds_type() {
        return this.ads_type;
    }

    public String getApp_id() {
        return this.app_id;
    }

    public String getBanner_id() {
        return this.banner_id;
    }

    public String getFbanner_id() {
        return this.fbanner_id;
    }

    public String getFinterstetial_id() {
        return this.finterstetial_id;
    }

    public String getFnative_id() {
        return this.fnative_id;
    }

    public String getFnative_id_1() {
        return this.fnative_id_1;
    }

    public String getForce_update() {
        return this.force_update;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getInterstetial_id() {
        return this.interstetial_id;
    }

    public String getNative_id() {
        return this.native_id;
    }

    public String getNative_id_1() {
        return this.native_id_1;
    }

    public String getShow_our_banner() {
        return this.show_our_banner;
    }

    public String getUpldate_link() {
        return this.upldate_link;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVideo_url() {
        return this.video_url;
    }

    public void setAds_click(String adsClick) {
        this.ads_click = adsClick;
    }

    public void setAds_type(String adsType) {
        this.ads_type = adsType;
    }

    public void setApp_id(String appId) {
        this.app_id = appId;
    }

    public void setBanner_id(String bannerId) {
        this.banner_id = bannerId;
    }

    public void setFbanner_id(String fbannerId) {
        this.fbanner_id = fbannerId;
    }

    public void setFinterstetial_id(String finterstetialId) {
        this.finterstetial_id = finterstetialId;
    }

    public void setFnative_id(String fnativeId) {
        this.fnative_id = fnativeId;
    }

    public void setFnative_id_1(String fnativeId) {
        this.fnative_id_1 = fnativeId;
    }

    public void setForce_update(String forceUpdate) {
        this.force_update = forceUpdate;
    }

    public void setImage_url(String imageUrl) {
        this.image_url = imageUrl;
    }

    public void setInterstetial_id(String interstetialId) {
        this.interstetial_id = interstetialId;
    }

    public void setNative_id(String nativeId) {
        this.native_id = nativeId;
    }

    public void setNative_id_1(String nativeId) {
        this.native_id_1 = nativeId;
    }

    public void setShow_our_banner(String showOurBanner) {
        this.show_our_banner = showOurBanner;
    }

    public void setUpldate_link(String upldateLink) {
        this.upldate_link = upldateLink;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo_url(String videoUrl) {
        this.video_url = videoUrl;
    }
}
