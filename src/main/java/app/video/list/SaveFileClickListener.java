/*
 * Copies one status file into a folder on external storage when clicked and reports the result
 * with a toast. The target folder is the storage root plus the adapter's folderName, and it is
 * created if missing. The copy keeps the source file's name. If a file of that name already exists
 * it is left as it is and reported, so a second click does not overwrite it.
 */
package app.video.list;

import android.os.Environment;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import app.toast.Toaster;

public class SaveFileClickListener implements View.OnClickListener {
    public final File file;
    public final StatusAdapter statusAdapter;

    public SaveFileClickListener(StatusAdapter statusAdapter, File file) {
        this.statusAdapter = statusAdapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // The Runnable is invoked directly with run(), so the copy happens on the thread that
        // handles the click.
        new Runnable() {
            @Override
            public void run() {
                try {

                    // folderName is joined by plain string concatenation; with the default
                    // /VidStatus/ the path is the storage root, then /VidStatus/, then the file
                    // name.
                    File wallpaperDirectory = new File(
                            Environment.getExternalStorageDirectory().toString() + statusAdapter.folderName);

                    if (!wallpaperDirectory.exists()) {
                        // mkdir creates only the last folder level; if it fails, opening the
                        // output stream fails and the IOException branch reports that.
                        wallpaperDirectory.mkdir();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(Environment.getExternalStorageDirectory().toString()
                            + statusAdapter.folderName);
                    stringBuilder.append(file.getName());

                    File filename = new File(stringBuilder.toString());

                    if (!filename.exists()) {
                        File sourceFile = file;

                        File destinationFile = new File(
                                stringBuilder.toString());

                        try (FileInputStream fis = new FileInputStream(sourceFile);
                             FileOutputStream fos = new FileOutputStream(
                                    destinationFile)) {

                            FileChannel src = fis.getChannel();

                            FileChannel dest = fos.getChannel();

                            // Asks the channel to transfer the source from offset 0 up to its full
                            // size into the destination in one call.
                            src.transferTo(0, src.size(), dest);

                            fis.close();

                            // An exception before this closes both streams as the try ends.
                            fos.close();

                        } catch (IOException e) {
                            // An I/O failure shows the exception message and returns, so the
                            // success toast below is not shown.
                            Toaster.showError(statusAdapter.activity, e.getMessage(), 0, true).show();
                            e.printStackTrace();
                            return;

                        }
                        Toaster.showSuccess(statusAdapter.activity, statusAdapter.activity.getResources().getString(R.string.save_successful_message), 1, true).show();
                    } else {
                        // Reached when a file with the same name is already in the target folder.
                        Toaster.showInfo(statusAdapter.activity, statusAdapter.activity.getResources().getString(R.string.images_exist), 1, true).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    // Any other exception shows the generic save error instead of the exception's
                    // own message.
                    Toaster.showError(statusAdapter.activity, statusAdapter.activity.getResources().getString(R.string.save_error_message), 1, true).show();
                }

            }
        }.run();
    }
}
