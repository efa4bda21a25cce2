/*
 * Tests the WhatsApp status saver screen against files written into WhatsApp/Media/.Statuses under
 * external storage. Each test writes its files first and then calls saver(), which builds the
 * activity and runs its pending main-looper work. The tests check that only .mp4 and image files
 * are listed, with a video or image row each. They check that a save copies the file into
 * VidStatus, keeps a file already there, and shows an error naming the path when the copy fails.
 * They also check that share and send produce content-URI intents, and that the empty view appears
 * when there are no statuses.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.video.list.StatusAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    private static File status(String name, String content) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses");
        // The mkdirs result is ignored because a second status file finds the folder already made.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static Activity_WaSaver saver() throws Exception {
        Harness.freshFileProvider();
        Activity_WaSaver saver = Robolectric.buildActivity(Activity_WaSaver.class).setup().get();
        // Runs what the activity posted to the main looper during setup, so the list and empty
        // view are asserted after that work.
        shadowOf(Looper.getMainLooper()).idle();
        return saver;
    }

    /** The row the list shows for the status file of that name. */
    private static RecyclerView.ViewHolder row(Activity_WaSaver saver, String name) {
        // Looks the name up in saver.statuses and uses its index as the adapter position, which
        // relies on the list and the adapter keeping the same order.
        for (int i = 0; i < saver.statuses.size(); i++) {
            if (saver.statuses.get(i).getFile().getName().equals(name)) {
                // findViewHolderForAdapterPosition gives null for rows that are not laid out, so
                // the row is scrolled to and the looper idled first.
                saver.statusList.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return saver.statusList.findViewHolderForAdapterPosition(i);
            }
        }
        // Fails with the missing name rather than with a null holder in the caller.
        throw new AssertionError("no row for " + name);
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from toast_text. getLatestToast
        // returns the newest toast, so each call sees the last click's message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void listsTheStatusesAndSavesOneToVidStatus() throws Exception {
        status("clip.mp4", "video bytes");
        status("photo.jpg", "image bytes");
        // The .txt file is written so the count of 2 below shows that it is filtered out.
        status("notes.txt", "not a status");
        Activity_WaSaver saver = saver();

        assertEquals(View.VISIBLE, saver.statusList.getVisibility());
        assertEquals(View.GONE, saver.emptyView.getVisibility());
        assertEquals(2, saver.statusList.getAdapter().getItemCount());
        assertTrue(row(saver, "clip.mp4") instanceof StatusAdapter.VideoViewHolder);
        StatusAdapter.ImageViewHolder image = (StatusAdapter.ImageViewHolder) row(saver, "photo.jpg");

        image.downloadLayout.performClick();
        // The copy keeps the status's own name, under VidStatus at the root of external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "VidStatus/photo.jpg");
        assertArrayEquals("image bytes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));
        assertEquals(saver.getString(R.string.save_successful_message), toastText());

        // A second save finds the file there: it is left as it is and the user is told so.
        Files.write(saved.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        // The file now holds "kept", so still finding "kept" after this click proves the existing
        // copy was not overwritten.
        image.downloadLayout.performClick();
        assertEquals("kept", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(saver.getString(R.string.images_exist), toastText());
    }

    @Test
    public void aSaveThatFailsShowsItsErrorNotSuccess() throws Exception {
        status("photo.jpg", "image bytes");
        // a file, not a folder, where the statuses are saved: the copy cannot be made
        Files.write(new File(Environment.getExternalStorageDirectory(), "VidStatus").toPath(), new byte[0]);
        Activity_WaSaver saver = saver();
        ((StatusAdapter.ImageViewHolder) row(saver, "photo.jpg")).downloadLayout.performClick();
        // The toast names the target path rather than the success message.
        assertTrue(toastText().contains("VidStatus/photo.jpg"));
    }

    @Test
    public void sharesAStatusThroughTheFileProvider() throws Exception {
        status("clip.mp4", "video bytes");
        Activity_WaSaver saver = saver();

        ((StatusAdapter.VideoViewHolder) row(saver, "clip.mp4")).shareLayout.performClick();

        // The share is wrapped in a chooser. The ACTION_SEND inside carries a content URI whose
        // authority is the package name plus ".provider" and whose path ends in the file name.
        Intent chooser = shadowOf(saver).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(saver.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/clip.mp4"));
    }

    @Test
    public void sendsAStatusToWhatsAppOrSaysItIsMissing() throws Exception {
        // A .png status also gets an image row.
        status("photo.png", "image bytes");
        Activity_WaSaver saver = saver();
        StatusAdapter.ImageViewHolder image = (StatusAdapter.ImageViewHolder) row(saver, "photo.png");

        image.whatsappLayout.performClick();
        Intent send = shadowOf(saver).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The intent names the com.whatsapp package, so only that app can take it.
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/photo.png"));

        // Without WhatsApp on the phone nothing opens and the user is told.
        shadowOf(saver.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws when no activity resolves the intent, so
        // this click must end in the not-installed toast instead of a crash.
        image.whatsappLayout.performClick();
        assertEquals(saver.getString(R.string.whatsapp_not_installed), toastText());
    }

    @Test
    public void showsTheEmptyViewWithoutStatuses() throws Exception {
        Activity_WaSaver saver = saver();

        assertEquals(View.VISIBLE, saver.emptyView.getVisibility());
        assertEquals(View.GONE, saver.statusList.getVisibility());
    }
}
