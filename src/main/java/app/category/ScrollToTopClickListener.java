/*
 * Animates the trending list back to its first item when the move-up button is tapped;
 * HomeScrollListener hides the button once position 0 shows.
 */
package app.category;

import android.view.View;

public class ScrollToTopClickListener implements View.OnClickListener {
    public final TrendingVideosFragment fragment;

    public ScrollToTopClickListener(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recyclerView.smoothScrollToPosition(0);
    }
}
