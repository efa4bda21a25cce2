/*
 * Drives endless loading and the back-to-top button of the trending feed. On each downward scroll
 * it copies the layout manager's counts into the fragment. When the end of the loaded items is
 * reached and loading is allowed, it requests the next page of recent uploads, and
 * VideoPageCallback handles the response. It also shows the move-up button once the first visible
 * item passes index 3 and hides it again at index 0.
 */
package app.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

import app.util.AppUtils;

public class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final TrendingVideosFragment fragment;

    public HomeScrollListener(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            // Passing null lets the layout manager allocate the per-span array; element 0 is the
            // first span's position.
            fragment.firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPositions((int[]) null)[0];
            // Example: 5 visible children starting at position 15 of 20 items give 15 + 5 >= 20,
            // so a page of 10 is fetched. canLoadMore is cleared before the request so later
            // scroll events do not send a duplicate one.
            if (fragment.canLoadMore && fragment.visibleItemCount + fragment.firstVisibleItem >= fragment.totalItemCount) {
                fragment.canLoadMore = false;
                fragment.loadMoreLayout.setVisibility(View.VISIBLE);
                AppUtils.getRetrofit().create(serverRestAPICall.class)
                        .getRecentUploads(fragment.pageIndex, 10, fragment.languageId).enqueue(new VideoPageCallback(fragment));
            }
        }
        if (fragment.layoutManager.findFirstVisibleItemPositions((int[]) null)[0] > 3) {
            // 0 is View.VISIBLE, so the slide-up animation plays only when the button was hidden.
            if (fragment.moveUpLayout.getVisibility() != 0) {
                fragment.moveUpLayout.setVisibility(View.VISIBLE);
                fragment.moveUpLayout.startAnimation(fragment.slideUpAnim);
            }
        } else if (fragment.layoutManager.findFirstVisibleItemPositions((int[]) null)[0] == 0 && fragment.moveUpLayout.getVisibility() == View.VISIBLE) {
            fragment.moveUpLayout.startAnimation(fragment.slideDownAnim);
            fragment.moveUpLayout.setVisibility(View.GONE);
        }
    }
}
