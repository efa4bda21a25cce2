/*
 * Shows a paged two-column grid of categories from the server, with optional native ads.
 * onCreateView wires up the views, layout manager, adapter and listeners, then calls reloadNeeded.
 * reloadNeeded clears the list and enqueues the first page request. CategoryPageCallback then
 * writes its results into this fragment's public fields: categories, pageIndex, adCounter and
 * hasMoreItems. While the fragment is resumed, a broadcast receiver reloads the grid on request.
 */
package app.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Category;

import app.ui.listeners.BaseNetworkActivity;
import app.video.list.CategoryAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 2: the category grid, two columns with full-width ad rows, paged by
 * PaginationScrollListener; a tap opens the category's videos.
 */
public class CategoryListFragment extends AnimatedFragment {
    public View rootView;
    public List<Category> categories = new ArrayList<>();
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public CategoryAdapter2 adapter;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout errorLayout;
    public Button retryButton;
    public RelativeLayout loadMoreLayout;
    /**
     * pageIndex is the next page to request and adCounter counts categories since the last ad row;
     * reloadNeeded resets both, so ad positions restart with page 0.
     */
    public int pageIndex = 0, adCounter = 0;
    /** Scroll counters: child count, item count, first visible position. */
    public int maxCount, pendingCount, selectedIndex;
    /** Paging gate: false while a page loads and after an empty page. */
    public boolean hasMoreItems = true;
    public Boolean showAds = true;
    public UpdateReceiver updateReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trending_videos, container, false);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        recyclerView = rootView.findViewById(R.id.recycler_fragment);
        errorLayout = rootView.findViewById(R.id.lin_page_error);
        retryButton = rootView.findViewById(R.id.btn_try_again);
        loadMoreLayout = rootView.findViewById(R.id.mRelativeLayoutLoadMoreVideo);
        // Native ads are requested only when the ad type is "1"; otherwise nativeAds stays empty.
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1")) {
            loadNativeAds();
        }
        gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        // The adapter must exist before reloadNeeded runs below, because reloadNeeded calls
        // adapter.notifyDataSetChanged and would throw on a null adapter.
        adapter = new CategoryAdapter2(categories, activity, nativeAds);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));
        // Pull-to-refresh runs the same full reload as the first load and the language broadcast.
        swipeRefresh.setOnRefreshListener(this::reloadNeeded);
        retryButton.setOnClickListener(new CategoryClickListener(this));
        reloadNeeded();
        return rootView;
    }

    /** Empties the grid and loads it again from the first page. */
    public void reloadNeeded() {
        // The list is cleared and the adapter told at once, so the grid never holds positions for
        // removed items while the request is in flight.
        categories.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 0;
        adCounter = 0;
        // Closing the paging gate here stops scroll paging from asking for a second page before
        // the first arrives; CategoryPageCallback reopens it after a non-empty page.
        hasMoreItems = false;
        errorLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
        // The page number is sent as a string, starting at "0", with a page size of "10".
        d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class)
                .categoriesPopular("" + pageIndex, "10")
                .enqueue(new CategoryPageCallback(this));
    }

    /**
     * Each loaded ad is appended and the grid redrawn; the null check matters because this runs
     * before the adapter is created in onCreateView.
     */
    public void loadNativeAds() {
        ((BaseNetworkActivity) getActivity()).loadNativeAd(ad -> {
            nativeAds.add(ad);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver created in onResume; a new one is made on each resume, so
        // registration and removal stay paired.
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateReceiver = new UpdateReceiver();
        getActivity().registerReceiver(updateReceiver, new IntentFilter("UpDateBroadCast"));
    }

    /** Reloads the grid when the language changes ("UpDateBroadCast"). */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts carrying an extra of the same name as the action trigger a reload;
            // others are ignored.
            if (intent.hasExtra("UpDateBroadCast")) {
                reloadNeeded();
            }
        }
    }
}
