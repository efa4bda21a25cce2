/*
 * Gson maps the JSON "result" array into items, which stays null when that key is missing.
 */
package app.ads.network;

import com.google.gson.annotations.SerializedName;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.AdModel;

import java.util.ArrayList;

public class AdResponse {

    @SerializedName("result")
    public ArrayList<AdModel> items = null;
}
