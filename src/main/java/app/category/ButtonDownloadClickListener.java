package app.category;

import android.os.AsyncTask;
import android.view.View;

/**
 * Share button of the downloaded-video row: downloads the video if needed and offers it to any
 * app through a chooser.
 */
public class ButtonDownloadClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public ButtonDownloadClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onClick(View view) {
        // Skipped while progress is shown, so repeated taps start only one task.
        if (!fragment.progressShown) {
            // Runs on the thread pool, so the task does not queue behind other AsyncTasks on the
            // default serial executor. Repeated taps are blocked only while progressShown is true.
            fragment.new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    fragment.videoUrl,
                    fragment.title,
                    fragment.extension,
                    0,
                    "com.android.all");
        }
    }
}
