/*
 * Lists the videos of one category, chosen by the "id" extra, with native ad rows mixed in.
 * onCreate reads the extras and the saved language, and wires the toolbar, list, sort tabs and
 * refresh gesture to listener classes that are handed this activity. It then loads the first page.
 * loadVideos fetches a page through Retrofit and, on success, refills the shared videos list with
 * ad placeholder rows before redrawing VideoAdapter2. loadNativeAds fills nativeAds, the second
 * list given to the adapter, and redraws the list as each ad arrives.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import app.video.list.VideoAdapter2;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.CategoryFilterClickListener;
import app.ui.listeners.CategoryItemClickListener;
import app.ui.listeners.CategoryRefreshListener;
import app.ui.listeners.CategoryScrollListener;
import app.ui.listeners.CategoryScrollTopClickListener;
import app.ui.listeners.CategoryTabThreeListener;
import app.ui.listeners.CategoryTabTwoListener;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.ScreenUtils;

import d.b.k.AppHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.ga2;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.ma2;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.v3;
import com.google.android.gms.internal.ads.w92;
import com.google.android.gms.internal.ads.wa2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_CategoryFind extends BaseNetworkActivity {

    public AdLoader adLoader;
    /**
     * Null until a page with videos arrives; this class only ever sets it to true.
     */
    public Boolean isLoaded;
    public LinearLayoutManager layoutManager;
    public RecyclerView videoList;
    public LanguageManager prefManager;
    public VideoAdapter2 videoAdapter;
    public RelativeLayout loadMoreLayout, moveUpLayout;
    public Button tryAgainButton;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout errorLayout;
    public ImageView emptyResultImage;
    public String title;
    public String searchText = "";
    /**
     * True only for ad type "3". It is passed to the adapter by value at construction, so changing
     * it later does not reach the adapter.
     */
    public boolean isNativeAdMode = false;
    public TextView sortNewText, sortOldText, sortMostViewedText;
    /**
     * The index argument used for the first load.
     */
    public int initialPage = 1;
    /**
     * page is sent with each request and goes up after each non-empty successful load. adCounter
     * counts videos since the last ad row and carries over from one load to the next.
     */
    public Integer page = 0, adCounter = 0;
    public String language = "0";
    /**
     * When false, loadVideos adds no ad placeholder rows.
     */
    public Boolean adsEnabled = true;
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    public Animation slideUpAnimation, slideDownAnimation;
    public boolean isFirstLoad = true;
    /*For Category*/
    public String categoryId;
    /*Paginator With Pagination*/
    public OverlayController peekOverlay;

    /*Ad List*/
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Given to the adapter in onCreate. loadVideos clears and refills this same object instead of
     * assigning a new list.
     */
    public List<Video> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry an extras bundle; getExtras() returns null otherwise and
        // this line throws.
        categoryId = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        getIntent().getExtras().getString("image");

        prefManager = new LanguageManager(getApplicationContext());
        // The stored language is sent with every category request.
        language = prefManager.getString("LANGUAGE_DEFAULT");

        setContentLayout(R.layout.activity_categories);
        Toolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /*Show Advertisement*/
        if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
            loadNativeAds();
        } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
            isNativeAdMode = true;
            loadNativeAds();
        }

        emptyResultImage = findViewById(R.id._mIvEmptyResultApp);
        loadMoreLayout = findViewById(R.id.mRelativeLayoutLoadMoreVideo);
        tryAgainButton = findViewById(R.id.btn_try_again);
        swipeRefresh = findViewById(R.id.mSwipeAndRefreshScreen);
        errorLayout = findViewById(R.id.lin_page_error);
        videoList = findViewById(R.id.mRecyclerListVideo);

        moveUpLayout = (RelativeLayout) findViewById(R.id.mRelMoveUpSide);
        moveUpLayout.setOnClickListener(new CategoryScrollTopClickListener(this));
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_fade_in);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_out);
        sortNewText = (TextView) findViewById(R.id.TvShortnew);
        sortOldText = (TextView) findViewById(R.id.TvShortold);
        sortMostViewedText = (TextView) findViewById(R.id.TvShortmostviewed);
        layoutManager = AppHelpers.verticalLayoutManager(this);

        // The overlay is attached to the video list, uses the app_pap_view layout, and is passed
        // to the adapter.
        OverlayController.Builder peekBuilder = new OverlayController.Builder(this);
        peekBuilder.parentView = videoList;
        peekBuilder.peekLayoutId = R.layout.app_pap_view;
        peekOverlay = peekBuilder.build();
        videoAdapter = new VideoAdapter2(
                videos,
                nativeAds,
                this,
                peekOverlay,
                new CategoryItemClickListener(this),
                isNativeAdMode,
                null
        );
        videoList.setHasFixedSize(true);
        videoList.setAdapter(videoAdapter);
        videoList.setLayoutManager(layoutManager);
        videoList.addOnScrollListener(new CategoryScrollListener(this));

        sortNewText.setOnClickListener(new CategoryFilterClickListener(this));
        sortOldText.setOnClickListener(new CategoryTabTwoListener(this));
        sortMostViewedText.setOnClickListener(new CategoryTabThreeListener(this));

        // The first request sends initialPage (1) as the index, while page starts at 0.
        loadVideos(initialPage);
        swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));
    }

    /**
     * Shows the refresh spinner and hides the list, empty image and error layout. It then requests
     * videos with page, 10, categoryId, language and index. A non-empty successful result replaces
     * the list contents and advances page, and an empty one shows the empty image. A false result
     * flag or a response code other than "1" shows the error layout.
     */
    public void loadVideos(int index) {
        /*Toggle Visibility*/
        swipeRefresh.setRefreshing(true);
        emptyResultImage.setVisibility(View.GONE);
        videoList.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        serverRestAPICall serverAPICall = AppHelpers.getRetrofit().create(serverRestAPICall.class);
        final Call<JsonObject> call = serverAPICall.getCategoryWiseVideo(page, 10, categoryId, language, index);
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The spinner stops on a response, and in onFailure.
                swipeRefresh.setRefreshing(false);
                Response_Model model = AppHelpers.parseResponse(response.body());
                if (model.getResult() && model.getResponseCode().equalsIgnoreCase("1")) {
                    List<Video> arr = AppHelpers.parseVideos(response.body().deepCopy());
                    if (arr.size() != 0) {
                        Boolean bool = true;
                        // Clearing first means each load replaces what the list showed rather than
                        // appending to it.
                        videos.clear();
                        for (int i = 0; i < arr.size(); i++) {
                            videos.add(arr.get(i));
                            if (adsEnabled) {
                                // an ad goes after the second item, then each time the counter reaches the interval
                                adCounter = adCounter + 1;
                                // Because && binds tighter than ||, the test is (bool != null && i
                                // == 1) || adCounter == interval. Since bool becomes null after
                                // the first ad, the i == 1 case fires at most once per load. With
                                // an interval of 5 and adCounter at 0, ads follow i = 1, then i =
                                // 6 and i = 11.
                                if (bool != null && i == 1 || adCounter == ScreenUtils.getAdInterval()) {
                                    adCounter = 0;
                                    // An otherwise empty Video with view type 3 stands in the list
                                    // as the ad row.
                                    videos.add(new Video().setViewType(3));
                                    bool = null;
                                }
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                        // page advances only here, so an empty result or an error asks for the
                        // same page again.
                        page++;
                        isLoaded = true;
                        emptyResultImage.setVisibility(View.GONE);
                        videoList.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        emptyResultImage.setVisibility(View.VISIBLE);
                        videoList.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Only this server-error path also hides the load-more footer.
                    loadMoreLayout.setVisibility(View.GONE);
                    emptyResultImage.setVisibility(View.GONE);
                    videoList.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                // Earlier pages are hidden as well, so a failure always leaves the error layout
                // alone on screen.
                emptyResultImage.setVisibility(View.GONE);
                videoList.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*Back Press*/
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after the back press so it animates this screen closing.
        this.overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back with the same animation. Returning true for every
        // item marks every menu selection as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            this.overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
        }
        return true;
    }

    /**
     * Requests ads only while nativeAds is empty, so calls made after an ad has arrived do
     * nothing. The loader is built for the unit id from AppHelpers, and one ad is requested.
     */
    public final void loadNativeAds() {
        if (nativeAds == null || nativeAds.size() <= 0) {
            String adUnitId = AppHelpers.getNativeAdUnit();
            AppHelpers.checkNotNull(this, "context cannot be null");
            ga2 clientApi = pa2.a.a_6;
            l9 adapterCreator = new l9();
            AdLoader loader = null;
            wa2 builder = (wa2) new ma2(clientApi, this, adUnitId, adapterCreator).a(this, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    // Ads are appended, so the adapter sees them in the order they arrive.
                    nativeAds.add(ad);
                    if (nativeAds != null && videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            };
            try {
                // If registering the listener throws a RemoteException, it is only logged and
                // loading goes on without it.
                builder.a(new v3(adLoadedListener));
            } catch (RemoteException e) {
                AppHelpers.logWarning("Failed to add google native ad listener", e);
            }
            AdListener listener = new AdListener() {

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            try {
                builder.a(new w92(listener));
            } catch (RemoteException e) {
                AppHelpers.logWarning("Failed to set AdListener.", e);
            }
            try {
                loader = new AdLoader(this, builder.a());
            } catch (RemoteException e) {
                AppHelpers.logError("Failed to build AdLoader.", e);
            }
            adLoader = loader;
            loader.loadAds(new AdRequest.Builder().build(), 1);
        }
    }

}
