/*
 * Declares the one GET request, resolved against the Retrofit base URL, whose JSON body is
 * converted into an AdResponse.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MoreApp.RerofitMoreApp;

import app.ads.network.AdResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AdApiInterface {
    @GET("demodata.php")
    Call<AdResponse> getData();
}
