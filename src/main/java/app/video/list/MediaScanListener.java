/*
 * Receives the media scanner's completion call for a downloaded file; the scanned path and URI are
 * not acted on here.
 */
package app.video.list;

import android.media.MediaScannerConnection;
import android.net.Uri;

    public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

        public MediaScanListener(VideoListAdapter.DownloadTask downloadTask) {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }
