/*
 * Holds one app entry that Gson fills from the keys app_id, app_image, app_name and app_url, each
 * a String with a getter and setter. The SerializedName strings equal the field names, so they
 * change nothing now but keep the JSON keys fixed if a field is renamed. Serializable lets an
 * instance pass through Java object serialization.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OurApplication implements Serializable {
    @SerializedName("app_id")
    public String app_id;
    @SerializedName("app_image")
    public String app_image;
    @SerializedName("app_name")
    public String app_name;
    @SerializedName("app_url")
    public String app_url;

    public String getApp_id() {
        return this.app_id;
    }

    public String getApp_image() {
        return this.app_image;
    }

    public String getApp_name() {
        return this.app_name;
    }

    public String getApp_url() {
        return this.app_url;
    }

    public void setApp_id(String appId) {
        this.app_id = appId;
    }

    public void setApp_image(String appImage) {
        this.app_image = appImage;
    }

    public void setApp_name(String appName) {
        this.app_name = appName;
    }

    public void setApp_url(String appUrl) {
        this.app_url = appUrl;
    }
}
