/*
 * Starts VideoFragment's DownloadTask on the thread pool with the video URL, title, extension, a
 * literal 0 and com.facebook.katana as the last argument. Modes 1 and 3 run this behind
 * AppUtils.runWithAction with the tag1 click attribute; mode 2 runs it straight away; any other
 * mode ignores the tap. While fragment.progressShown is true no new task starts, so taps made in
 * that state are dropped. The check is made when the action runs, not at the tap.
 */
package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.util.AppUtils;

public class FacebookClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public FacebookClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }
    
    @Override
    public void onClick(View view) {
        if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
            AppUtils.runWithAction(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS , new ActionCallback() {
                @Override
                public void onAction() {
                    if (!fragment.progressShown) {
                        fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                fragment.videoUrl,
                                fragment.title,
                                fragment.extension,
                                0,
                                "com.facebook.katana");
                    }
                }
            });
        }else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
            if (!fragment.progressShown) {
                fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        fragment.videoUrl,
                        fragment.title,
                        fragment.extension,
                        0,
                        "com.facebook.katana");
            }
        }
    }
}
