/*
 * Shows a three-column grid of entries fetched from a remote list, or a no-network view when the
 * fetch fails or brings back nothing. onCreate builds the Retrofit instance kept in RetrofitClient
 * only if none exists yet. It then calls AdApiInterface.getData and fills the grid from the
 * asynchronous callback. Each callback path makes exactly one of the list and the no-network view
 * visible.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MoreApp.Design;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MoreApp.RerofitMoreApp.AdApiInterface;
import app.ads.adapter.AdListAdapter;
import app.ads.network.AdResponse;
import app.ads.network.RetrofitClient;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.AdModel;
import app.ui.listeners.BaseNetworkActivity;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Activity_MoreApps extends BaseNetworkActivity {

    public RecyclerView recyclerView;
    public AdListAdapter adapter;
    public List<AdModel> adModels;
    public LinearLayout noNetworkView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);

        // Starts as an empty list so the field is not null before the request answers; the
        // callback then replaces it with the server's items.
        adModels = new ArrayList<>();

        recyclerView = findViewById(R.id.recycleview);
        noNetworkView = findViewById(R.id.no_network);

        // Retrofit is held in a static field shared across the app, so only the first screen to
        // get here sets its base URL, converter, executor and timeouts. Every later caller reuses
        // that instance.
        if (RetrofitClient.retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("http://apps-api.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    // answers on the main thread, as Retrofit does on Android's own VM
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Connecting and reading may each take up to 60 seconds before the call ends in
            // onFailure.
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // At level NONE the interceptor writes nothing to the log.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            clientBuilder.addInterceptor(loggingInterceptor);
            RetrofitClient.retrofit = builder.client(clientBuilder.build()).build();
        }

        AdApiInterface restService = RetrofitClient.retrofit.create(AdApiInterface.class);
        Call<AdResponse> associateCodeListCall = restService.getData();
        associateCodeListCall.enqueue(new Callback<AdResponse>() {
            @Override
            public void onResponse(Call<AdResponse> call, Response<AdResponse> response) {
                String res = "Response = " + adModels;
                // A null body, or a body whose items are null, sets adModels to null. That leads
                // to the no-network view below, just as an empty list does.
                adModels = response.body() != null ? response.body().items : null;
                if (adModels != null && adModels.size() > 0) {
                    // has data, show list and hide empty view
                    noNetworkView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The grid uses three columns.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(Activity_MoreApps.this, 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // The adapter is given the application context, not this activity.
                    adapter = new AdListAdapter(getApplicationContext(),adModels);
                    recyclerView.setAdapter(adapter);
                } else {
                    // no data, hide list and show empty view
                    noNetworkView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AdResponse> call, Throwable t) {
                noNetworkView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
