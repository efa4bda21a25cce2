/*
 * Gates sharing the host's video to the Twitter package on the ad-type string from
 * d.b.k.AppHelpers. With "1" or "3" it shows an ad and starts the host's DownloadTask from the ad
 * callback, with "2" it starts the task at once, and any other value does nothing.
 */
package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;

/**
 * Click listener that shares the host's video to the Twitter package through the host's DownloadTask.
 */
public class TwitterShareListener implements View.OnClickListener {

    public final VideoFragment host;

    public TwitterShareListener(VideoFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Share button clicked
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") || d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(host.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    // progressShown is read when the ad callback fires, not at click time, so its
                    // value after the ad decides whether the task starts.
                    if (!host.progressShown)
                        host.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, host.videoUrl, host.title, host.extension, 0, "com.twitter.android");
                }
            });

        } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2")) {
            if (!host.progressShown)
                host.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, host.videoUrl, host.title, host.extension, 0, "com.twitter.android");
        }
    }
}
