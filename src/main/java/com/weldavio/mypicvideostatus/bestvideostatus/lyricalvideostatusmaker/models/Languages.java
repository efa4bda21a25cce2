/*
 * Holds one language read by Gson plus a local isSelected flag, and offers a copy constructor for
 * duplicating the server fields.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

public class Languages {
    @SerializedName("image")
    public String image;
    @SerializedName("language_id")
    public String language_id;
    @SerializedName("language_name")
    public String language_name;
    /**
     * Has no SerializedName, but Gson still maps it under the key isSelected; it starts false
     * unless the JSON or setSelected changes it.
     */
    public boolean isSelected = false;

    public String getLanguage_id() {
        return language_id;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Copies id, name and image but not isSelected, so a copy always starts unselected.
     */
    public Languages(Languages languages) {
        this.language_id = languages.language_id;
        this.language_name = languages.language_name;
        this.image = languages.image;
    }

    /**
     * Gson builds instances through this no-arg constructor, so the isSelected initializer runs
     * for parsed items too.
     */
    public Languages() {
    }
}
