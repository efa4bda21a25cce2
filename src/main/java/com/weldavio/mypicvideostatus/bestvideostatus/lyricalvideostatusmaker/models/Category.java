package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of get_category_list. A category named "com.facebook.katana" marks an ad slot in the grid.
 */
public class Category implements Serializable {
    /**
     * Parsing depends on the annotation strings, not the field names; renaming a field is
     * harmless, changing a key is not.
     */
    @SerializedName("category_id")
    public String category_id;
    @SerializedName("category_name")
    public String category_name;
    @SerializedName("category_image")
    public String category_image;

    public String getCategoryId() {
        return category_id;
    }

    public String getCategoryName() {
        return category_name;
    }

    public String getCategoryImage() {
        return category_image;
    }
}
