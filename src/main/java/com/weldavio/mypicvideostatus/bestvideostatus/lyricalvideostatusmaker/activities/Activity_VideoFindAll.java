/*
 * Lists videos from one of three server searches chosen by the SearchFrom extra: "Language" and
 * "Category" look up by id, and any other value searches by text, all using the query extra.
 * loadVideos asks for a page of 10 with the given sort value and refills the videos list,
 * inserting ad rows of view type 3. Native ads load separately into nativeAds, and one
 * VideoAdapter2 shows both lists. The sort tabs, swipe refresh, scroll paging and scroll-to-top
 * each go through listener classes that call back into this activity's public fields and
 * loadVideos.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities;

import android.os.Bundle;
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
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import d.b.k.AppHelpers;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.video.list.VideoAdapter2;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.VideoFindAllRefreshListener;
import app.ui.listeners.VideoFindAllScrollTopClickListener;
import app.ui.listeners.VideoFindAllTabClickListener;
import app.ui.listeners.VideoFindScrollListener;
import app.ui.listeners.VideoItemClickListener;
import app.ui.listeners.VideoModeOneClickListener;
import app.ui.listeners.VideoModeTwoClickListener;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Videos found by search text, by language or by category ("SearchFrom"), with three sort tabs,
 * paging and native ads mixed into the list.
 */
public class Activity_VideoFindAll extends BaseNetworkActivity {
    public TextView shortNewText, shortOldText, mostViewedText;
    public LinearLayout errorLayout;
    public ImageView emptyImage;
    public VideoAdapter2 videoAdapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RelativeLayout loadMoreLayout, moveUpLayout;
    public SwipeRefreshLayout swipeRefresh;
    public Button tryAgainButton;
    public Animation slideUpAnimation, slideDownAnimation;
    public List<Video> videos = new ArrayList<>();
    /**
     * pageNumber is the server page to request next and rises by one after each non-empty page.
     * adCounter counts videos since the last ad row and is never reset between loads, so a
     * leftover count carries into the next page.
     */
    public Integer pageNumber = 0, adCounter = 0;
    /** The sort_by value: 1 newest, 2 oldest, 3 most viewed. */
    public int startPage = 1;
    public Boolean showAds = true;
    /** Paging gate: false while a page loads and after an empty page. */
    public boolean showNativeAds = true;
    public int retryCount, currentPage, sortOrder;
    public String searchFrom, query, title;
    /** The chosen languages (LANGUAGE_DEFAULT), sent as language_id. */
    public String categoryId;
    /**
     * True only for ad type "3". VideoAdapter2 receives this boolean once, at construction.
     */
    public boolean isNativeAdMode = false;
    public OverlayController peekOverlay;
    /**
     * This same list object is handed to VideoAdapter2, so ads added here appear once the adapter
     * is notified.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be present, and SearchFrom must be non-null, because loadVideos calls
        // equalsIgnoreCase on it.
        Bundle extras = getIntent().getExtras();
        query = extras.getString("query");
        title = extras.getString("title");
        searchFrom = extras.getString("SearchFrom");
        // Read once at start. It is sent with category and text searches but not with language
        // searches.
        categoryId = new LanguageManager(getApplicationContext()).getString("LANGUAGE_DEFAULT");

        applyStatusBar(R.layout.activity_categories);
        Toolbar toolbar = findViewById(R.id.mToolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Ad type "1" loads native ads in normal mode and "3" loads them in native-ad mode; any
        // other value, such as "2", loads none.
        if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
            loadNativeAds();
        } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
            isNativeAdMode = true;
            loadNativeAds();
        }

        emptyImage = findViewById(R.id._mIvEmptyResultApp);
        loadMoreLayout = findViewById(R.id.mRelativeLayoutLoadMoreVideo);
        tryAgainButton = findViewById(R.id.btn_try_again);
        swipeRefresh = findViewById(R.id.mSwipeAndRefreshScreen);
        errorLayout = findViewById(R.id.lin_page_error);
        recyclerView = findViewById(R.id.mRecyclerListVideo);
        moveUpLayout = findViewById(R.id.mRelMoveUpSide);
        moveUpLayout.setOnClickListener(new VideoFindAllScrollTopClickListener(this));
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_fade_in);
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_out);
        shortNewText = findViewById(R.id.TvShortnew);
        shortOldText = findViewById(R.id.TvShortold);
        mostViewedText = findViewById(R.id.TvShortmostviewed);
        layoutManager = AppHelpers.verticalLayoutManager(this);

        // The peek overlay is bound to the recycler list and must exist before the adapter that
        // receives it is built.
        OverlayController.Builder peekBuilder = new OverlayController.Builder(this);
        peekBuilder.parentView = recyclerView;
        peekBuilder.peekLayoutId = R.layout.app_pap_view;
        peekOverlay = peekBuilder.build();
        // The adapter holds the videos and nativeAds list objects themselves, so loadVideos and
        // loadNativeAds change them in place and then only notify.
        videoAdapter = new VideoAdapter2(videos, nativeAds, this, peekOverlay,
                new VideoItemClickListener(this), isNativeAdMode, null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoFindScrollListener(this));

        shortNewText.setOnClickListener(new VideoModeOneClickListener(this));
        shortOldText.setOnClickListener(new VideoModeTwoClickListener(this));
        mostViewedText.setOnClickListener(new VideoFindAllTabClickListener(this));

        // startPage (1) is passed as the sort value. The try-again button reads startPage at click
        // time, so it repeats whatever sort that field holds then.
        loadVideos(startPage);
        swipeRefresh.setOnRefreshListener(new VideoFindAllRefreshListener(this));
        tryAgainButton.setOnClickListener(v -> loadVideos(startPage));
    }

    /**
     * Loads the first page for the given sort and replaces the list, asking the server as
     * VideoFindScrollListener does for the next pages.
     */
    public void loadVideos(int sort) {
        // The empty, list and error views are all hidden while the spinner shows; each outcome
        // below then reveals exactly one of them.
        swipeRefresh.setRefreshing(true);
        emptyImage.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        serverRestAPICall apiService = AppHelpers.getRetrofit().create(serverRestAPICall.class);
        Call<JsonObject> call;
        if (searchFrom.equalsIgnoreCase("Language")) {
            // All three requests ask for 10 videos on page pageNumber; only the language lookup
            // leaves out categoryId.
            call = apiService.getFindLanguageByID(pageNumber, 10, query, sort);
        } else if (searchFrom.equalsIgnoreCase("Category")) {
            call = apiService.getFindCategoryByID(pageNumber, 10, query, categoryId, sort);
        } else {
            call = apiService.getFindVideo(pageNumber, 10, query, categoryId, sort);
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                swipeRefresh.setRefreshing(false);
                Response_Model model = AppHelpers.parseResponse(response.body());
                // Success needs both a true result and response code "1"; anything else shows the
                // error view.
                if (model.getResult() && model.getResponseCode().equalsIgnoreCase("1")) {
                    List<Video> list = AppHelpers.parseVideos(response.body().deepCopy());
                    // An empty page keeps the old videos in memory but leaves the list hidden and
                    // shows the empty image instead.
                    if (list.size() != 0) {
                        // The list is replaced, not appended to: rows from earlier loads are
                        // dropped before the new page goes in.
                        videos.clear();
                        for (int i = 0; i < list.size(); i++) {
                            videos.add(list.get(i));
                            // Example with an ad interval of 5: videos i=0 and i=1 raise the
                            // counter to 2, and i==1 adds an ad row and resets it. Videos i=2 to
                            // i=6 then count 1 to 5, so the next ad row follows i=6.
                            if (showAds) {
                                adCounter = adCounter + 1;
                                // an ad slot follows the second video and then every ad interval
                                if (i == 1 || adCounter == ScreenUtils.getAdInterval()) {
                                    adCounter = 0;
                                    // A placeholder row of view type 3 carries no video data;
                                    // Activity_VideoFullScreen drops such rows and keeps only type
                                    // 2.
                                    videos.add(new Video().setViewType(3));
                                }
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                        // Incremented only after a non-empty page, so the next request asks for
                        // the following page.
                        pageNumber = pageNumber + 1;
                        // Set true only after a non-empty page; an empty or failed page leaves it
                        // as it was.
                        showNativeAds = true;
                        recyclerView.setVisibility(View.VISIBLE);
                        return;
                    }
                    emptyImage.setVisibility(View.VISIBLE);
                    return;
                }
                // A negative server answer also hides the load-more row, which onFailure leaves
                // untouched.
                loadMoreLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void loadNativeAds() {
        // Runs once per loaded ad, appending it to nativeAds. The null check covers an ad arriving
        // before onCreate has built the adapter, since loadNativeAds is called earlier in
        // onCreate.
        loadNativeAd(ad -> {
            nativeAds.add(ad);
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back runs adHelper.showAd() instead of super.onBackPressed(), so whether the screen
        // closes depends on that helper.
        adHelper.showAd();
        overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, by sending it down the same back path.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
