/*
 * Wraps the single base_url string Gson reads from a reply. It is Serializable, so an instance can
 * pass through Java object serialization.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result_Data implements Serializable {
    @SerializedName("base_url")
    public String base_url;

    public String getBase_url() {
        return this.base_url;
    }

    public void setBase_url(String baseUrl) {
        this.base_url = baseUrl;
    }
}
