/*
 * Gson fills the four public String fields from capitalised JSON keys such as Applink, mapped by
 * SerializedName onto lower-case fields. The getters and setters only read and write those fields.
 * Status is text too, so callers must compare it as a String.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

public class AdModel {

    @SerializedName("Applink")
    public String applink;
    @SerializedName("Imagelink")
    public String imagelink;
    @SerializedName("Name")
    public String name;
    @SerializedName("Status")
    public String status;

    public String getApplink() {
        return applink;
    }

    public String getImagelink() {
        return imagelink;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
