/*
 * Starts VideoFragment's DownloadTask on the thread pool with the video URL, title, extension, a
 * literal 0 and com.whatsapp as the closing argument. For modes 1 and 3 the start is wrapped in
 * AppUtils.runWithAction with the tag1 click attribute; for mode 2 it runs directly; for any other
 * mode the tap is ignored. A true fragment.progressShown at start time suppresses the task, so
 * repeated taps in that state launch nothing extra.
 */
package app.category;

import android.os.AsyncTask;
import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.util.AppUtils;

public class WhatsAppClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public WhatsAppClickListener(VideoFragment videoFragment) {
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
                                "com.whatsapp");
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
                        "com.whatsapp");
            }
        }
    }
}
