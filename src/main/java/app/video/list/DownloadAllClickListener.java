/*
 * Starts a download of the clicked row's video when the adapter is not already downloading, and
 * tags the task with the string com.android.all.
 */
package app.video.list;

import android.os.AsyncTask;
import android.view.View;

import e.n.a.a.a.j.VideoStatusPrefs;

public class DownloadAllClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public DownloadAllClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getAdapterPosition();
        if (adapter.isDownloading == false) {
            String baseUrl = "";
            // Videos not flagged as CDN get the stored base URL for videos put in front of their
            // url; CDN videos use their url as it is, so baseUrl stays empty for them.
            if (!adapter.videos.get(holder.getAdapterPosition()).getIs_cdn().equalsIgnoreCase("1")) {
                baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", "");
            }
            // The thread pool lets this task run alongside other AsyncTasks instead of waiting in
            // the serial queue; the arguments are the full URL, title, extension, row position and
            // tag.
            adapter.new DownloadTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl + adapter.videos.get(holder.getAdapterPosition()).getUrl(), adapter.videos.get(holder.getAdapterPosition()).getTitle(), adapter.fileExtension, holder.getAdapterPosition(), "com.android.all");
        }
    }
}
