/*
 * Removes a downloaded item by index from DownloadsFragment's shared list when the adapter asks.
 * Only that row's removal is animated, and the empty view is swapped in once the last item is
 * gone.
 */
package app.category;

import android.view.View;

import app.ui.callbacks.Selectable;

public class DownloadsSelectable implements Selectable {
    public final DownloadsFragment fragment;

    public DownloadsSelectable(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public void removeItem(int i) {
        fragment.videos.remove(i);
        fragment.videoAdapter.notifyItemRangeRemoved(i, 1);
        if (fragment.videos.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
