/*
 * Receives the media scanner's completion callback for a VideoFragment download task; neither the
 * constructor nor the callback uses its arguments.
 */
package app.category;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCompletedListener(VideoFragment.DownloadTask downloadTask) {
    }

    @Override
    public void onScanCompleted(String s,  Uri uri) {
    }
}
