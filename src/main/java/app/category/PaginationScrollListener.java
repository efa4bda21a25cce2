/*
 * Loads the next page of popular categories when a downward scroll brings the end of the loaded
 * items into view.
 */
package app.category;

import androidx.recyclerview.widget.RecyclerView;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;

/**
 * Pagination for categories in fragment
 */

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final CategoryListFragment fragment;

    public PaginationScrollListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and zero-distance calls never trigger loading.
        if (dy > 0) {

            fragment.maxCount = fragment.gridLayoutManager.getChildCount();
            fragment.pendingCount = fragment.gridLayoutManager.getItemCount();
            fragment.selectedIndex = fragment.gridLayoutManager.findFirstVisibleItemPosition();

            if (fragment.hasMoreItems) {
                // Example: 6 visible children, first visible position 14 and 20 items: 6 + 14 = 20
                // >= 20, so the next page is requested.
                if ((fragment.maxCount + fragment.selectedIndex) >= fragment.pendingCount) {
                    // The flag is cleared before the request goes out, so further scroll events
                    // cannot enqueue a second request for the same page.
                    fragment.hasMoreItems = false;
                    d.b.k.AppHelpers.getRetrofit().create(serverRestAPICall.class)
                            .categoriesPopular("" + fragment.pageIndex, "10")
                            .enqueue(new CategoryPageCallback(fragment));
                }
            }
        }
    }
}
