package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;

/**
 * Click listener that shares the host's video to the Snapchat package through the host's
 * DownloadTask.
 */
public class SnapchatShareListener implements View.OnClickListener {

    public final VideoFragment host;

    public SnapchatShareListener(VideoFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Share button clicked
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") || d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(host.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    // The trailing 0 and the package name are passed through to DownloadTask together
                    // with url, title and extension, in that order.
                    if (!host.progressShown)
                        host.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, host.videoUrl, host.title, host.extension, 0, "com.snapchat.android");
                }
            });
        } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2")) {
            if (!host.progressShown)
                host.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, host.videoUrl, host.title, host.extension, 0, "com.snapchat.android");
        }
    }
}
