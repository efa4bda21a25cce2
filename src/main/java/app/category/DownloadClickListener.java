/*
 * Starts a download of the fragment's video when it is not yet downloaded, with the ad type
 * deciding the path. For ad types "1" and "3" an ad is shown first and the download runs from the
 * ad's callback; for type "2" it runs at once. Any other ad type, or an already downloaded video,
 * makes the click do nothing.
 */
package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;

/**
 * Download the video
 */

public class DownloadClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public DownloadClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isDownloaded) {
            // The ad type is read again for each comparison, so all checks see the current value.
            if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1")
                    || d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
                d.b.k.AppHelpers.showAd(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS,
                        new ActionCallback() {
                            @Override
                            public void onAction() {
                                // progressShown is checked when the ad action fires, not at click
                                // time, so a download that started in the meantime is not started
                                // a second time.
                                if (!fragment.progressShown) {
                                    fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                            fragment.videoUrl, fragment.title, fragment.extension, 0, "com.android.download");
                                }
                            }
                        });
            } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2") && !fragment.progressShown) {
                // The same task and arguments as in the ad path, run on the shared thread pool so
                // several tasks can run in parallel.
                fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fragment.videoUrl,
                        fragment.title, fragment.extension, 0, "com.android.download");
            }
        }
    }
}
