/*
 * Starts a download of the clicked row's video, routed by the configured ad type. With type 1 the
 * download runs from the ad's callback. With type 2 it starts on the click itself. With any other
 * type the click does nothing. In every path the download starts only when the adapter is neither
 * busy nor already downloading.
 */
package app.video.list;

import android.os.AsyncTask;
import android.view.View;

import app.util.AppUtils;
import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import e.n.a.a.a.j.VideoStatusPrefs;

public class DownloadClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public DownloadClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getAdapterPosition();

        // The ad type is compared case-insensitively. In this branch the ad's callback, not the
        // click, starts the download, so the busy and downloading flags are read when the ad
        // finishes.
        if (AppUtils.getAdType().equalsIgnoreCase("1")) {
            AppUtils.showAd(adapter.context, ActionAttributes.ATTR_ON_DOWNLOAD_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    if (!adapter.isBusy && !adapter.isDownloading) {
                        String baseUrl = "";
                        // Non-CDN videos need the stored base URL in front of their relative url;
                        // for a CDN video baseUrl stays empty and the url is used as it is.
                        if (!adapter.videos.get(holder.getAdapterPosition()).getIs_cdn().equalsIgnoreCase("1")) {
                            baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", "");
                        }
                        // The position is read inside the callback, so the row used is the one the
                        // holder shows when the ad closes, not the one shown at click time.
                        adapter.new DownloadTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl + adapter.videos.get(holder.getAdapterPosition()).getUrl(), adapter.videos.get(holder.getAdapterPosition()).getTitle(), adapter.fileExtension, holder.getAdapterPosition() , "com.android.download");

                    }
                }
            });
        } else if (AppUtils.getAdType().equalsIgnoreCase("2")) {

            if (AppUtils.getAdType().equalsIgnoreCase("1")) {
                AppUtils.showAd(adapter.context, ActionAttributes.ATTR_ON_DOWNLOAD_CLICKS, new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (!adapter.isBusy && !adapter.isDownloading) {
                            String baseUrl = "";
                            if (!adapter.videos.get(holder.getAdapterPosition()).getIs_cdn().equalsIgnoreCase("1")) {
                                baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", "");
                            }
                            adapter.new DownloadTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl + adapter.videos.get(holder.getAdapterPosition()).getUrl(), adapter.videos.get(holder.getAdapterPosition()).getTitle(), adapter.fileExtension, holder.getAdapterPosition(), "com.android.download");

                        }
                    }
                });
            } else if (!adapter.isBusy && !adapter.isDownloading) {
                // The download starts at once with the same base URL rule as the ad path.
                String baseUrl = "";
                if (!adapter.videos.get(holder.getAdapterPosition()).getIs_cdn().equalsIgnoreCase("1")) {
                    baseUrl = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", "");
                }
                // Same task arguments and com.android.download tag as the ad path.
                adapter.new DownloadTask(holder).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl + adapter.videos.get(holder.getAdapterPosition()).getUrl(), adapter.videos.get(holder.getAdapterPosition()).getTitle(), adapter.fileExtension, holder.getAdapterPosition(), "com.android.download");

            }

        }
    }
}
