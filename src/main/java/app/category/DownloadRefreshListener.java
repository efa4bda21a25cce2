/*
 * Relays a swipe-to-refresh gesture on the downloads screen to DownloadsFragment.refreshVideos,
 * which rescans stored downloads and stops the spinner when done.
 */
package app.category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class DownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DownloadsFragment fragment;

    public DownloadRefreshListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshVideos();
    }
}
