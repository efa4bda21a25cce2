/*
 * Shows the trending video feed: after a 400 ms delay it finds its views, may start one native ad
 * request, and calls loadOurApps. Only when that request succeeds are the adapter, overlay and
 * listeners built and two further requests started: one fills the language row at position 0, the
 * other replaces the list with the first page of recent videos and inserts ad slots. The videos
 * list is shared with the adapter, and its first entry is always a header of view type 1.
 * resetFeed and the update broadcast receiver both clear this state and reload it, and a result
 * from the video screen updates the counts on one row.
 */
package app.category;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.overlay.OverlayController;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.OurApplication;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Response_Model;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.VideoListModel;

import app.video.list.VideoAdapter2;
import app.net.OurApplicationType;
import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.ScreenUtils;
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

/**
 * Videos fragment
 */

public class TrendingVideosFragment extends AnimatedFragment {

    public View rootView;
    /**
     * Filled by the native ad callback and handed to the adapter, which sees later additions
     * through the same list.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Shared with the adapter: index 0 is the header entry of view type 1, and entries of view
     * type 3 are inserted as ad slots between videos.
     */
    public List<Video> videos = new ArrayList<>();
    /**
     * Next page to request; set back to 0 on reset and raised by 1 after each page that loads.
     */
    public Integer pageIndex = 0;
    public LanguageManager preferences;
    /**
     * True only when the ad type is "3"; it is passed to the adapter when the adapter is built.
     */
    public boolean trendingMode = false;
    /**
     * Counts the videos added since the last ad slot; it is reset at the start of each page and
     * after each slot.
     */
    public Integer adCounter = 0;
    public boolean canLoadMore = true;
    public Handler updateHandler;
    /**
     * Sent with every recent-uploads request; it changes only when the update broadcast reads the
     * default language preference.
     */
    public String languageId = "0";
    public Boolean showAds = true;
    public VideoAdapter2 videoAdapter;
    public StaggeredGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout errorLayout;
    public Button retryButton;
    public OverlayController peekOverlay;
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    public RelativeLayout moveUpLayout, loadMoreLayout;
    public Animation slideUpAnim, slideDownAnim;
    /**
     * Stays null until loadOurApps succeeds; the adapter is built only then and receives it.
     */
    public OurApplication ourApplication = null;
    public String currentTitle = "";
    public AdLoader adLoader;
    public UpdateReceiver updateReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending_videos, container, false);

        // Every view lookup and all setup run inside this runnable, so these fields stay null
        // until it has run.
        Runnable runnable = () -> {
            // Ad types "1" and "2" only request ads; "3" also turns on trendingMode; any other
            // value requests none.
            if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1")) {
                loadNativeAds();

            } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2")) {
                loadNativeAds();

            } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
                trendingMode = true;
                loadNativeAds();
            }

            preferences = new LanguageManager(activity);
            loadMoreLayout = (RelativeLayout) rootView.findViewById(R.id.mRelativeLayoutLoadMoreVideo);
            retryButton = (Button) rootView.findViewById(R.id.btn_try_again);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            errorLayout = (LinearLayout) rootView.findViewById(R.id.lin_page_error);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_fragment);
            // One span with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so the
            // feed is a single vertical column.
            layoutManager = new StaggeredGridLayoutManager(1, 1);

            moveUpLayout = (RelativeLayout) rootView.findViewById(R.id.mRelMoveUpSide);
            moveUpLayout.setOnClickListener(new ScrollToTopClickListener(TrendingVideosFragment.this));
            slideUpAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_uvideo_fade_in);
            slideDownAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_uvideo_out);
            // Called last, so the views it uses in its callbacks have already been found.
            loadOurApps();
        };

        // The view is returned at once and setup runs 400 ms later on the main thread.
        new Handler().postDelayed(runnable, 400);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume(); calling onPause() without a
        // prior onResume() throws, because the receiver was never registered.
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is made on each resume, so the one unregistered in onPause is always the
        // one registered last.
        updateReceiver = new TrendingVideosFragment.UpdateReceiver();
        getActivity().registerReceiver((updateReceiver), new IntentFilter("UpDateBroadCast"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu item to other handlers.
        return false;
    }

    /**
     * Every feed load starts here: the adapter and the swipe and retry listeners exist only after
     * this call gets a response with result true and code "1".
     */
    public void loadOurApps() {
        Call<JsonObject> call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).getOurApps();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                Response_Model userInformation = d.b.k.AppHelpers.parseResponse(response.body());
                if (userInformation.getResult() && userInformation.getResponseCode().equalsIgnoreCase("1")) {

                    if (userInformation.getResult()) {
                        final JsonObject response1 = response.body().deepCopy();
                        Gson gson = new Gson();
                        // Only the "ResultData" member is parsed, with OurApplicationType
                        // supplying the target type for Gson.
                        ourApplication = gson.fromJson(response1.get("ResultData").toString(),
                                new OurApplicationType().getType());

                        OverlayController.Builder builder = new OverlayController.Builder(activity);
                        builder.parentView = recyclerView;
                        builder.peekLayoutId = R.layout.app_pap_view;
                        // The peek overlay is built on the RecyclerView and given to the adapter.
                        peekOverlay = builder.build();

                        // The header is added only to an empty list, so after resetFeed, which has
                        // already restored it, a second header is not added.
                        if (videos.size() == 0) {
                            videos.add(new Video().setViewType(1));
                        }
                        videoAdapter = new VideoAdapter2(videos, nativeAds, activity, peekOverlay,
                                new TrendingItemClickListener(TrendingVideosFragment.this), trendingMode, ourApplication);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setAdapter(videoAdapter);
                        recyclerView.setLayoutManager(layoutManager);

                        // A new adapter and scroll listener are attached on each successful call,
                        // so a retry builds a fresh adapter.
                        recyclerView.addOnScrollListener(new HomeScrollListener(TrendingVideosFragment.this));

                        // Both views stay hidden while refreshing; loadRecentVideos shows the list
                        // when its response arrives.
                        recyclerView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(true);
                        // The language and recent-video requests run at the same time and either
                        // may finish first; each one stops the refresh indicator itself.
                        loadLanguageVideos();

                        swipeRefresh.setRefreshing(true);
                        loadRecentVideos();

                        swipeRefresh.setOnRefreshListener(new HomeRefreshListener(TrendingVideosFragment.this));

                        retryButton.setOnClickListener(new HomeReloadClickListener(TrendingVideosFragment.this));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // No network: the error view shows, and its retry starts over from here.
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                retryButton.setOnClickListener(new HomeReloadClickListener(TrendingVideosFragment.this));
            }
        });

    }

    /**
     * Requests languages with arguments 0 and 10 and puts the result into the header row.
     */
    public void loadLanguageVideos() {
        Call<JsonObject> callback = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).languageAll(0, 10);
        callback.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.toString().isEmpty()) {
                    Toast.makeText(activity, "responce empty", Toast.LENGTH_LONG).show();
                } else {

                    Response_Model userInformation = d.b.k.AppHelpers.parseResponse(response.body());
                    if (userInformation.getResult() && userInformation.getResponseCode().equalsIgnoreCase("1")) {
                        // size() counts the members of the JSON object, so an empty object just
                        // stops the refresh indicator.
                        if (response.body().size() != 0) {

                            List list = d.b.k.AppHelpers.parseLanguages(response.body().deepCopy());
                            addLangList(list);
                            swipeRefresh.setRefreshing(false);

                        } else {
                            swipeRefresh.setRefreshing(false);
                        }
                    } else {

                        // A result other than true with code "1" hides the list and shows the
                        // error view with its retry button.
                        swipeRefresh.setRefreshing(false);
                        recyclerView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Copies the parsed languages into a new list and gives it to the adapter as its language
     * data.
     */
    private void addLangList(final List list) {
        final List tempList = new ArrayList<>();
        swipeRefresh.setRefreshing(false);
        for (int index = 0; index < list.size(); index++) {
            Object language = list.get(index);
            tempList.add(language);
        }
        videoAdapter.languages = tempList;
        // Only position 0, the header, is redrawn, because it is the row that shows the languages.
        videoAdapter.notifyItemChanged(0);
    }

    /**
     * Loads page pageIndex of recent uploads, 10 per page, for languageId and replaces the whole
     * feed with it.
     */
    public void loadRecentVideos() {
        Call<JsonObject> call = d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class).
                getRecentUploads(pageIndex, 10, languageId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                Response_Model userInformation = d.b.k.AppHelpers.parseResponse(response.body());
                if (userInformation.getResult() && userInformation.getResponseCode().equalsIgnoreCase("1")) {
                    List<Video> list = d.b.k.AppHelpers.parseVideos(response.body().deepCopy());
                    if (list.size() != 0) {

                        VideoListModel videoListModel = new VideoListModel();
                        videoListModel.setVideos(list);

                        swipeRefresh.setRefreshing(false);
                        // The list is rebuilt from scratch: header first, then the videos with ad
                        // slots between them.
                        videos.clear();
                        videos.add(new Video().setViewType(1));

                        if (list.size() != 0) {
                            List<Video> trimmedList = list;
                            adCounter = 0;
                            // the first ad goes after the second video, later ones after every interval
                            boolean[] canAddBannerAd = {true};
                            for (int index = 0; index < trimmedList.size(); index++) {
                                videos.add(trimmedList.get(index));
                                if (showAds) {
                                    adCounter += 1;
                                    // The first slot follows the second video; later ones follow
                                    // every interval of videos. If the interval were 5: index 1
                                    // adds a slot and resets the counter, and indexes 2 to 6 count
                                    // 1 to 5, so the next slot comes after index 6.
                                    if ((canAddBannerAd[0] && index == 1) || adCounter == ScreenUtils.getAdInterval()) {
                                        canAddBannerAd[0] = false;
                                        adCounter = 0;
                                        videos.add(new Video().setViewType(3));
                                    }
                                }
                            }
                            // The whole data set is signalled as changed because the list was
                            // rebuilt, not appended to.
                            videoAdapter.notifyDataSetChanged();

                            // Moves to the next page so that later page loads do not fetch this
                            // one again.
                            pageIndex += 1;
                            recyclerView.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    // Any response with result true and code "1" shows the list, including one
                    // whose page held no videos.
                    recyclerView.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                } else {
                    swipeRefresh.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Load the native ads
     */

    private void loadNativeAds() {
        // An ad is requested only while none is held, so repeated calls do not pile up requests.
        if (this.nativeAds == null || this.nativeAds.size() <= 0) {
            // builds the native ad loader and requests one ad
            Activity context = activity;
            String adUnitId = d.b.k.AppHelpers.getNativeAdUnit();
            d.b.k.AppHelpers.checkNotNull(context, "context cannot be null");
            ga2 clientApi = pa2.a.a_6;
            l9 adapterCreator = new l9();
            AdLoader loader = null;
            // The builder delegate is created for this context and ad unit; the two listeners are
            // attached to it, and the AdLoader is then built from it.
            wa2 builderDelegate = (wa2) new ma2(clientApi, context, adUnitId, adapterCreator).a(context, false);

            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Each loaded ad is appended; if the adapter is not built yet, it still gets
                    // the ad through the shared list later.
                    TrendingVideosFragment.this.nativeAds.add(unifiedNativeAd);
                    if (TrendingVideosFragment.this.nativeAds != null && TrendingVideosFragment.this.videoAdapter != null) {
                        TrendingVideosFragment.this.videoAdapter.notifyDataSetChanged();
                    }
                }
            };
            try {
                builderDelegate.a(new v3(nativeAdListener));
            } catch (RemoteException ex) {
                // A failure to attach the listener is only logged, and building the loader goes
                // on.
                d.b.k.AppHelpers.logWarning("Failed to add google native ad listener", ex);
            }
            // Load failures are ignored, so nativeAds stays empty and a later call to
            // loadNativeAds tries again.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int error) {
                }
            };
            try {
                builderDelegate.a(new w92(adListener));
            } catch (RemoteException ex) {
                d.b.k.AppHelpers.logWarning("Failed to set AdListener.", ex);
            }
            try {
                loader = new AdLoader(context, builderDelegate.a());
            } catch (RemoteException ex) {
                d.b.k.AppHelpers.logError("Failed to build AdLoader.", ex);
            }
            this.adLoader = loader;
            // Asks for at most one ad with a default request.
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        }
    }

    /**
     * Reset the feed and reload it
     */

    public static void resetFeed(TrendingVideosFragment fragment) {
        // Static helper for the refresh and retry listeners: it clears the feed and paging state
        // and starts again from loadOurApps.
        fragment.videos.clear();
        // The header slot is restored before notifying so the adapter never sees an empty list.
        // After a failed first request there is no adapter yet; loadOurApps builds it.
        fragment.videos.add(new Video().setViewType(1));
        if (fragment.videoAdapter != null) fragment.videoAdapter.notifyDataSetChanged();
        fragment.adCounter = 0;
        fragment.pageIndex = 0;
        // Paging starts over at page 0 with loading more allowed again.
        fragment.canLoadMore = true;
        // The "homeCategory" preference is cleared with the editor and then committed.
        fragment.preferences.editor.putString("homeCategory", "");
        fragment.preferences.editor.commit();
        // Restarting from loadOurApps rebuilds the adapter and listeners and refetches both lists.
        fragment.loadOurApps();
    }

    /**
     * Reloads the feed when an update broadcast arrives
     */

    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The reload is posted to this handler so it runs after onReceive has returned.
            updateHandler = new Handler();
            updateHandler.postDelayed(() -> {
                // Only intents that carry the "UpDateBroadCast" extra trigger a reload; the action
                // alone is not enough. Before the feed is built (setup delay, failed first request)
                // there is nothing to reload.
                if (intent.hasExtra("UpDateBroadCast") && videoAdapter != null) {
                    // The saved default language becomes the filter for the recent-videos request
                    // below.
                    languageId = preferences.getString("LANGUAGE_DEFAULT");

                    // Same reset as resetFeed, but the existing adapter is kept and only the two
                    // feed requests run again.
                    videos.clear();
                    videos.add(new Video().setViewType(1));
                    videoAdapter.notifyDataSetChanged();
                    adCounter = 0;
                    pageIndex = 0;
                    canLoadMore = true;
                    preferences.editor.putString("homeCategory", "");
                    preferences.editor.commit();

                    recyclerView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(true);
                    loadLanguageVideos();
                    swipeRefresh.setRefreshing(true);
                    loadRecentVideos();
                }
            }, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is updated only when request 111 returns RESULT_OK with data, while the trending
        // title is current and the BACK_FRAGMENT extra is present.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (currentTitle.equalsIgnoreCase
                            (activity.getString(R.string.txt_trending_status))) {
                        if (data.hasExtra("BACK_FRAGMENT")) {
                            // The adapter reloads its liked ids before the row is redrawn.
                            videoAdapter.refreshLikedIds();
                            // Without a "position" extra the default 0 points at the header entry.
                            int position = data.getIntExtra("position", 0);
                            Video model = new Video();
                            // The video comes from the serializable extra under the key "MODEl",
                            // spelled as it stands.
                            model = (Video) data.getSerializableExtra("MODEl");
                            // Only views, downloads, shares and likes are copied to the entry
                            // already in the list, which keeps its own other fields.
                            videos.get(position).setViews(model.getViews());
                            videos.get(position).setDownloads(model.getDownloads());
                            videos.get(position).setShare(model.getShare());
                            videos.get(position).setLikes(model.getLikes());
                            videoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }
}
