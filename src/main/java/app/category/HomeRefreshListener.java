/*
 * Hands a pull-to-refresh gesture on the trending feed to the static
 * TrendingVideosFragment.resetFeed, passing the fragment that owns the swipe layout.
 */
package app.category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TrendingVideosFragment fragment;

    public HomeRefreshListener(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    @Override
    public void onRefresh() {
        TrendingVideosFragment.resetFeed(fragment);
    }
}
