/*
 * Pairs a File with an int view type; both setters return this, so a new instance can be filled in
 * one chained expression.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import java.io.File;

public class WhatsappStatus {
    public File file;
    public int viewType;

    public File getFile() {
        return this.file;
    }

    public int getViewType() {
        return this.viewType;
    }

    public WhatsappStatus setFile(File file) {
        this.file = file;
        return this;
    }

    public WhatsappStatus setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
