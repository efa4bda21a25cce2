package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.util.AppUtils;

/**
 * Share button of the options row: downloads the video and offers it to any app through a
 * chooser, behind the ad gate in modes 1 and 3.
 */
public class TagDownloadClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public TagDownloadClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onClick(View view) {
        // Modes 1 and 3 go through the action gate first, mode 2 shares at once, and any other
        // mode does nothing.
        if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
            AppUtils.runWithAction(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    if (!fragment.progressShown) {
                        fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                fragment.videoUrl,
                                fragment.title,
                                fragment.extension,
                                0,
                                "com.android.all");
                    }
                }
            });
        } else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
            if (!fragment.progressShown) {
                fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        fragment.videoUrl,
                        fragment.title,
                        fragment.extension,
                        0,
                        "com.android.all");
            }
        }
    }
}
