/*
 * Shows a paged, sortable video list for one language, whose id and title arrive as intent extras.
 * loadVideos fetches a page of 10 for the current page number and sort type. It replaces the
 * shared item list, inserts ad placeholder rows at a regular spacing, and toggles between list,
 * empty image and error views. Native ads are loaded separately into a second list that the
 * adapter also receives, and each loaded ad refreshes the adapter. Sort tabs, swipe refresh,
 * scrolling and a scroll-to-top button all act through listener objects holding this activity.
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
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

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
import app.video.list.VideoAdapter2;
import app.ui.listeners.BaseNetworkActivity;
import app.ui.listeners.LanguageFindItemClickListener;
import app.ui.listeners.LanguageRefreshListener;
import app.ui.listeners.LanguageScrollListener;
import app.ui.listeners.LanguageTabAllClickListener;
import app.ui.listeners.LanguageTabClickListener;
import app.ui.listeners.LanguageTabFilterClickListener;
import app.ui.listeners.ScrollToTopClickListener;
import e.n.a.a.a.j.ScreenUtils;
import e.n.a.a.a.j.LanguageManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_LanguageFind extends BaseNetworkActivity {
    public TextView sortMostViewedText;
    public TextView sortNewText;
    public TextView sortOldText;
    public boolean deleteMode = false;
    public LinearLayout errorLayout;
    public ImageView emptyImage;
    /**
     * The pagination fields (canLoadMore, page, pageSize and the visible-item counters) are read
     * and written by the scroll, refresh and tab listeners as well as by loadVideos.
     */
    public boolean initialized = true;
    public boolean canLoadMore = true;
    public VideoAdapter2 videoAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Default sort passed to the first loadVideos call in onCreate.
     */
    public int sortType = 1;
    public RecyclerView videoList;
    public RelativeLayout loadMoreLayout;
    public int pageSize;
    public List<Video> languageItems = new ArrayList();
    public int sortMode;
    public String languageId;
    /**
     * Next page to request; loadVideos increments it after every non-empty page.
     */
    public Integer page = Integer.valueOf(0);
    public SwipeRefreshLayout swipeRefresh;
    public LanguageManager languageManager;
    public int refreshCount;
    /**
     * Counts videos added since the last ad row; it is a field, so the count carries over between
     * loadVideos calls even though the item list is cleared.
     */
    public Integer adCounter = Integer.valueOf(0);
    public Boolean showAds = Boolean.valueOf(true);
    public Button tryAgainButton;
    public String title;
    public OverlayController peekOverlay;
    public String fromValue = "";
    public RelativeLayout moveUpLayout;
    public int firstVisibleItem, totalItemCount, visibleItemCount;
    public Animation slideUpAnimation, slideDownAnimation;
    public AdLoader adLoader;
    public List<UnifiedNativeAd> nativeAds = new ArrayList();

    /**
     * Requests one page for languageId using the current page field and the given sort type.
     * Callers that want a fresh first page must reset page themselves, because this method only
     * ever increments it.
     */
    public void loadVideos(final int sortType) {
        // Hides every content view and shows the refresh spinner until the callback decides which
        // view to show.
        this.swipeRefresh.setRefreshing(true);
        this.emptyImage.setVisibility(View.GONE);
        this.videoList.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);
        AppHelpers.getRetrofit().create(serverRestAPICall.class).getLanguageWiseVideo(this.page, Integer.valueOf(10), this.languageId, sortType).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Activity_LanguageFind.this.swipeRefresh.setRefreshing(false);
                Activity_LanguageFind.this.emptyImage.setVisibility(View.GONE);
                Activity_LanguageFind.this.videoList.setVisibility(View.GONE);
                Activity_LanguageFind.this.errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Activity_LanguageFind.this.swipeRefresh.setRefreshing(false);
                // A page counts only when the parsed result is true and the response code is "1";
                // any other reply leads to the error layout below.
                Response_Model model = AppHelpers.parseResponse(response.body());
                if (model.getResult() && model.getResponseCode().equalsIgnoreCase("1")) {
                    List<Video> list = AppHelpers.parseVideos(response.body().deepCopy());
                    if (list.size() != 0) {
                        // Each page replaces the list instead of appending, so the adapter shows
                        // only the latest page.
                        Activity_LanguageFind.this.languageItems.clear();
                        for (int i = 0; i < list.size(); i++) {
                            Activity_LanguageFind.this.languageItems.add(list.get(i));
                            if (Activity_LanguageFind.this.showAds.booleanValue()) {
                                // Example with an ad interval of 5 and a counter starting at 0:
                                // after video index 1 the counter is 2, and the index rule adds an
                                // ad and resets it. Videos at indexes 2 to 6 raise it to 5, so
                                // another ad follows index 6.
                                Activity_LanguageFind.this.adCounter = Integer.valueOf(Activity_LanguageFind.this.adCounter.intValue() + 1);
                                // an ad slot follows the second video and then every ad interval
                                if (i == 1 || Activity_LanguageFind.this.adCounter.intValue() == ScreenUtils.getAdInterval()) {
                                    Activity_LanguageFind.this.adCounter = Integer.valueOf(0);
                                    Activity_LanguageFind.this.languageItems.add(new Video().setViewType(3));
                                }
                            }
                        }
                        Activity_LanguageFind.this.videoAdapter.notifyDataSetChanged();
                        // Advancing the page only on a non-empty result means an empty or failed
                        // reply retries the same page next time.
                        Activity_LanguageFind.this.page = Integer.valueOf(Activity_LanguageFind.this.page.intValue() + 1);
                        Activity_LanguageFind.this.canLoadMore = Boolean.valueOf(true);
                        Activity_LanguageFind.this.emptyImage.setVisibility(View.GONE);
                        Activity_LanguageFind.this.videoList.setVisibility(View.VISIBLE);
                        Activity_LanguageFind.this.errorLayout.setVisibility(View.GONE);
                        return;
                    }
                    // A valid reply with no videos shows the empty image rather than the error
                    // layout.
                    Activity_LanguageFind.this.emptyImage.setVisibility(View.VISIBLE);
                    Activity_LanguageFind.this.videoList.setVisibility(View.GONE);
                    Activity_LanguageFind.this.errorLayout.setVisibility(View.GONE);
                    return;
                }
                // Also hides the load-more footer, which the other outcomes leave untouched.
                Activity_LanguageFind.this.loadMoreLayout.setVisibility(View.GONE);
                Activity_LanguageFind.this.emptyImage.setVisibility(View.GONE);
                Activity_LanguageFind.this.videoList.setVisibility(View.GONE);
                Activity_LanguageFind.this.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests a single native ad, but only while no ads are held, so repeated calls do not stack
     * requests. Each ad that loads is appended to nativeAds, which the adapter was given in
     * onCreate, and the adapter is redrawn. Failures only log warnings or are ignored, and the
     * video list still loads without ads.
     */
    public final void loadNativeAds() {
        List<UnifiedNativeAd> nativeAds = this.nativeAds;
        if (nativeAds == null || nativeAds.size() <= 0) {
            String adUnitId = AppHelpers.getNativeAdUnit();
            AppHelpers.checkNotNull(this, "context cannot be null");
            ga2 adClient = pa2.a.a_6;
            l9 adapterCreator = new l9();
            AdLoader loader = null;
            wa2 builder = (wa2) new ma2(adClient, this, adUnitId, adapterCreator).a(this, false);
            // Runs when an ad arrives, possibly after loadVideos has already drawn the list, so
            // the adapter is notified to place it.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    Activity_LanguageFind.this.nativeAds.add(unifiedNativeAd);
                    if (Activity_LanguageFind.this.nativeAds != null && Activity_LanguageFind.this.videoAdapter != null) {
                        Activity_LanguageFind.this.videoAdapter.notifyDataSetChanged();
                    }
                }
            };
            try {
                builder.a(new v3(nativeAdListener));
            } catch (RemoteException e) {
                AppHelpers.logWarning("Failed to add google native ad listener", e);
            }
            // Load failures are ignored; rows reserved for ads then simply have no ad to show.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            try {
                builder.a(new w92(adListener));
            } catch (RemoteException e) {
                AppHelpers.logWarning("Failed to set AdListener.", e);
            }
            try {
                loader = new AdLoader(this, builder.a());
            } catch (RemoteException e) {
                AppHelpers.logError("Failed to build AdLoader.", e);
            }
            this.adLoader = loader;
            // The second argument asks for one ad in this request.
            loader.loadAds(new AdRequest.Builder().build(), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Shows an ad and sets the slide animation; this override itself does not call finish.
        this.adHelper.showAd();
        overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras "id" and "title" are read without a fallback, so this screen must be started
        // with them; "image" is read but unused.
        Bundle intentExtras = getIntent().getExtras();
        this.languageId = intentExtras.getString("id");
        this.title = intentExtras.getString("title");
        intentExtras.getString("image");
        this.languageManager = new LanguageManager(getApplicationContext());
        this.languageManager.getValue("LANGUAGE_DEFAULT");
        // The layout is applied before any findViewById call below, which would otherwise find
        // nothing.
        applyStatusBar(R.layout.activity_categories);
        Toolbar tool = (Toolbar) findViewById(R.id.mToolbar);
        tool.setTitle(this.title);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.emptyImage = (ImageView) findViewById(R.id._mIvEmptyResultApp);
        this.loadMoreLayout = (RelativeLayout) findViewById(R.id.mRelativeLayoutLoadMoreVideo);
        this.tryAgainButton = (Button) findViewById(R.id.btn_try_again);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.mSwipeAndRefreshScreen);
        this.errorLayout = (LinearLayout) findViewById(R.id.lin_page_error);
        this.videoList = (RecyclerView) findViewById(R.id.mRecyclerListVideo);
        this.moveUpLayout = (RelativeLayout) findViewById(R.id.mRelMoveUpSide);
        this.moveUpLayout.setOnClickListener(new ScrollToTopClickListener(this));
        this.slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_fade_in);
        this.slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_uvideo_out);
        this.layoutManager = AppHelpers.verticalLayoutManager(this);
        this.sortNewText = findViewById(R.id.TvShortnew);
        this.sortOldText = findViewById(R.id.TvShortold);
        this.sortMostViewedText = findViewById(R.id.TvShortmostviewed);
        // The overlay builder needs the RecyclerView as its parent, so it is built after the list
        // is looked up and before the adapter that receives it.
        OverlayController.Builder builder = new OverlayController.Builder(this);
        builder.parentView = this.videoList;
        builder.peekLayoutId = R.layout.app_pap_view;
        this.peekOverlay = builder.build();
        // The adapter gets the same item and ad lists that loadVideos and loadNativeAds fill,
        // which is why those methods only mutate the lists and call notifyDataSetChanged.
        this.videoAdapter = new VideoAdapter2(this.languageItems, this.nativeAds, this, this.peekOverlay, new LanguageFindItemClickListener(this), this.deleteMode, null);
        this.videoList.setHasFixedSize(true);
        this.videoList.setAdapter(this.videoAdapter);
        this.videoList.setLayoutManager(this.layoutManager);
        this.videoList.addOnScrollListener(new LanguageScrollListener(this));
        this.sortNewText.setOnClickListener(new LanguageTabClickListener(this));
        this.sortOldText.setOnClickListener(new LanguageTabAllClickListener(this));
        this.sortMostViewedText.setOnClickListener(new LanguageTabFilterClickListener(this));
        // Ad types "1", "2" and "3" all load native ads; any other value loads none, and ad rows
        // still get inserted while showAds stays true.
        if (AppHelpers.getAdType().equalsIgnoreCase("1")) {
            loadNativeAds();
        } else if (AppHelpers.getAdType().equalsIgnoreCase("2")) {
            loadNativeAds();
        } else if (AppHelpers.getAdType().equalsIgnoreCase("3")) {
            this.deleteMode = false;
            loadNativeAds();
        }
        // The first page is requested after the adapter and listeners exist, so the callback can
        // update them directly.
        loadVideos(this.sortType);
        this.swipeRefresh.setOnRefreshListener(new LanguageRefreshListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item goes to the default handling; the matched item shows an ad and sets
        // the exit transition.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        this.adHelper.showAd();
        overridePendingTransition(R.anim.anim_uvideo_enter, R.anim.anim_uvideo_a_exit);
        return true;
    }
}
