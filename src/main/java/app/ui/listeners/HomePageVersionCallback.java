/*
 * Handles the reply to the home page's app-version request. On a successful reply it reads
 * ResultData into an AppVersions model, stores its fields and two local ad-unit strings in
 * VideoStatusPrefs, clears the home category in a new LanguageManager and asks for storage
 * permission if needed. A rejected reply or a transport failure shows the home page's no-internet
 * dialog instead.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.AppVersions;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import app.net.AppVersionsType;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.VideoStatusPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePageVersionCallback implements Callback<JsonObject> {

    public final Activity_HomePage homePage;

    public HomePageVersionCallback(Activity_HomePage activity) {
        homePage = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // parseResponse reads the reply envelope. Success needs getResult() true and a response
        // code of "1" in any letter case; anything else goes to the else branch.
        Response_Model responseModel = d.b.k.AppHelpers.parseResponse(response.body());
        if (responseModel.getResult() && responseModel.getResponseCode().equalsIgnoreCase("1")) {
            // ResultData is read from a deep copy of the body, so the body itself is not changed.
            // The object is turned back into JSON text and parsed with the AppVersionsType type
            // token.
            JsonObject jsonObject =response.body().deepCopy();
            Gson gson = new Gson();
            Object resultData = jsonObject.get("ResultData");
            AppVersions appVersion = gson.fromJson(resultData.toString(), new AppVersionsType().getType());
            String version = appVersion.getVersion();
            VideoStatusPrefs prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("AppVersion",version);
            prefs.editor.commit();
            String force_update = appVersion.getForce_update();
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("force_update",force_update);
            prefs.editor.commit();
            String upldate_link = appVersion.getUpldate_link();
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("upldate_link",upldate_link);
            prefs.editor.commit();
            // ads_click must be a decimal integer string: "5" stores 5. A non-numeric or null
            // value makes Integer.parseInt throw, and the keys after this one are not written.
            int click_count = Integer.parseInt(appVersion.getAds_click());
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putInt("click_count",click_count);
            prefs.editor.commit();

            // ads_type is always stored as "1" here, whatever the server sent.
            String ads_type = "1";
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("ads_type",ads_type);
            prefs.editor.commit();

            // "bannerAds" is the server's show_our_banner flag for the promoted-app card; ad unit
            // ids come from local string resources, not from the server response.
            String bannerAds = appVersion.getShow_our_banner();
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("bannerAds",bannerAds);
            prefs.editor.commit();
            // fullAds and NativeAds1 come from the home page's admob_inter and admob_native string
            // resources.
            String fullAds = homePage.getResources().getString(R.string.admob_inter);
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("fullAds",fullAds);
            prefs.editor.commit();
            String unityAds = homePage.getResources().getString(R.string.admob_native);
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("NativeAds1",unityAds);
            prefs.editor.commit();

            String BaseUrlImage = appVersion.getImage_url();
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("baseUrlImage",BaseUrlImage);
            prefs.editor.commit();
            String BaseUrlVideo = appVersion.getVideo_url();
            prefs = VideoStatusPrefs.getInstance();
            prefs.editor.putString("baseUrlVideo",BaseUrlVideo);
            prefs.editor.commit();

            // A new LanguageManager replaces the home page's field before homeCategory is cleared,
            // so later reads through homePage.languageManager use this instance.
            homePage.languageManager = new LanguageManager(homePage.getApplicationContext());
            homePage.languageManager.editor.putString("homeCategory", "");
            homePage.languageManager.editor.commit();

            // Only when write access is missing are both read and write storage permissions
            // requested, with request code 123. The answer goes to the home page's
            // permission-result handler.
            if (ContextCompat.checkSelfPermission(homePage, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(homePage, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            }
        } else {
            homePage.showNoInternetDialog();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network or conversion failure shows the same dialog as a rejected reply.
        homePage.showNoInternetDialog();
    }

}
