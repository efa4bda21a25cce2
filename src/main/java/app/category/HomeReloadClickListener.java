/*
 * Reloads the trending feed from the start when the reload view is tapped, using the same
 * resetFeed path as pull-to-refresh.
 */
package app.category;

import android.view.View;

public class HomeReloadClickListener implements View.OnClickListener {
    public final TrendingVideosFragment fragment;

    public HomeReloadClickListener(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    @Override
    public void onClick(View v) {
        TrendingVideosFragment.resetFeed(fragment);
    }
}
