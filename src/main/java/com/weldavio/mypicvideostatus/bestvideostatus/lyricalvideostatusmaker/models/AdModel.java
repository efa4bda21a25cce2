package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import e.g.c.b0.b;

public class AdModel {

    @b("Applink")
    public String applink;
    @b("Imagelink")
    public String imagelink;
    @b("Name")
    public String name;
    @b("Status")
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
