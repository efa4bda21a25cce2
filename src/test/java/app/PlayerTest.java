/*
 * Robolectric tests for the landscape player page and its VideoFragment, run against a test server
 * and its files. open() fetches the server's video list with the same API call the app uses,
 * builds the player intent the lists build, and waits until the related list has loaded. Every
 * test that opens the page does so at position 1, so shown() gives the video on screen. Tests then
 * tap the page's buttons and check the view, the favorites and downloads stores, saved files,
 * toasts, started intents and the result intent. Two helpers point the download at a missing file
 * or at a local socket that cuts the transfer off.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners.serverRestAPICall;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.category.VideoFragment;
import app.toast.ViewIds;
import app.video.list.VideoListAdapter;
import d.b.k.AppHelpers;
import e.n.a.a.a.j.DownloadsStore;
import e.n.a.a.a.j.FavoritesStore;
import e.n.a.a.a.j.LanguageManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player page: VideoFragment with its like, download and share, back, and the related list below it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Base URL for video files; a video's url field is relative to it, as the full-screen test
     * shows.
     */
    static final String VIDEOS = "http://videoapp.example/media/videos/";
    /**
     * Set by open() and shared with shown() and the assertions.
     */
    List<Video> videos;
    Activity_VideoLandscape page;
    VideoFragment fragment;

    /** The server's videos, newest first, as the lists get them. */
    static List<Video> videos() {
        try {
            // The same Retrofit client and parser the app uses, run synchronously on the test
            // thread. Checked exceptions are wrapped so the helper also works inside idleUntil
            // lambdas.
            return AppHelpers.parseVideos(AppHelpers.getRetrofit().create(serverRestAPICall.class).getFindVideo(0, 30, "", "0", 1).execute().body());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static int likesOnServer(String id) {
        for (Video video : videos()) {
            // Fetches the list again on every call, so a polling caller sees the server's like
            // count change.
            if (video.getId().equals(id)) return Integer.parseInt(video.getLikes());
        }
        // Fails the test instead of returning a default count when the id is missing.
        throw new AssertionError("no video " + id);
    }

    static String toast() {
        // The app shows its own toast layout, so the text is read from that layout's text view,
        // not from the toast's message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ViewIds.toast_text)).getText().toString();
    }

    static File saved(Video video) {
        // The file name is title, underscore, id, .mp4; for example title "Rain" and id "7" give
        // StatusVideos/Rain_7.mp4.
        return new File(Environment.getExternalStorageDirectory(), "StatusVideos/" + video.getTitle() + "_" + video.getId() + ".mp4");
    }

    /** Where an intent's EXTRA_STREAM points: authority and path. */
    static String stream(Intent intent) {
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Gives the provider authority followed by the path, which is the form the share test
        // builds.
        return uri.getAuthority() + uri.getPath();
    }

    static List<String> ids(List<Video> stored) {
        List<String> ids = new ArrayList<>();
        // A store with nothing saved gives null; that becomes an empty list so tests can compare
        // it with List.of().
        if (stored != null) for (Video video : stored) ids.add(video.getId());
        return ids;
    }

    /** A server that answers with a video's first bytes and then drops the connection. */
    static String droppingServer() throws IOException {
        // Port 0 takes any free port; the server listens only on the loopback address and queues
        // at most 2 connections.
        ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // Serves one client at a time until accept or I/O throws, which ends the thread.
            while (true) try (Socket client = server.accept()) {
                client.getInputStream().read(new byte[4096]);
                // Under chunked encoding the chunk header 400 is hex for 1024 bytes, but only 512
                // follow before the socket closes, so the client sees a body cut short.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n" + "x".repeat(512)).getBytes());
            } catch (IOException e) {
                return;
            }
        });
        // A daemon thread does not keep the test JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/cut.mp4";
    }

    /** Opens the player page on the server's list at pos, with the intent the lists build. */
    void open(int pos) throws Exception {
        Harness.home();
        Harness.freshFileProvider();
        videos = videos();
        // The page gets the whole list and the chosen position, as it does when opened from a
        // list.
        Intent intent = AppHelpers.createIntent(RuntimeEnvironment.getApplication(), videos, pos);
        page = Robolectric.buildActivity(Activity_VideoLandscape.class, intent).setup().get();
        // Waiting for related videos means the page's first network load has finished.
        Harness.idleUntil(() -> page.relatedVideos.size() > 0);
        fragment = (VideoFragment) page.getSupportFragmentManager().findFragmentById(R.id.video_container);
        // the home page's storage permission request
        while (shadowOf(page).getNextStartedActivity() != null) ;
    }

    Video shown() {
        // Index 1 matches the open(1) call that every test makes; a test that opens a different
        // position needs its own lookup.
        return videos.get(1);
    }

    void tap(int id) {
        page.findViewById(id).performClick();
    }

    @Test
    public void playerReachesReadyAndHidesTheThumbnailAndLoader() throws Exception {
        open(1);
        assertEquals(shown().getTitle(), ((TextView) page.findViewById(R.id.text_view_fragement_video_title)).getText().toString());
        Harness.idleUntil(() -> fragment.loaderView.getVisibility() == View.GONE);
        assertEquals(View.GONE, page.findViewById(R.id.relative_layout_fragement_video_thum).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.image_view_video_fragement_video).getVisibility());
    }

    @Test
    public void likeIsStoredAndReportedAndUnlikeRemovesIt() throws Exception {
        open(1);
        String id = shown().getId();
        int likes = Integer.parseInt(shown().getLikes());
        // The server's count is read separately from the list, so the later poll can wait for
        // exactly one more like.
        int onServer = likesOnServer(id);
        TextView count = page.findViewById(R.id.text_view_reaction_count);
        assertEquals("" + likes, count.getText().toString());

        tap(R.id.btn_fav_video);
        // The count on screen goes up at once, without waiting for the server.
        assertEquals("" + (likes + 1), count.getText().toString());
        assertEquals(List.of(id), ids(new FavoritesStore(page).loadFavorites()));
        // The stored favorite keeps the video's url, so later screens can play it.
        assertEquals(shown().getUrl(), new FavoritesStore(page).loadFavorites().get(0).getUrl());
        // Waits until the server has recorded exactly one added like.
        Harness.idleUntil(() -> likesOnServer(id) == onServer + 1);

        tap(R.id.btn_fav_video);
        assertEquals("" + likes, count.getText().toString());
        assertEquals(List.of(), ids(new FavoritesStore(page).loadFavorites()));
    }

    @Test
    public void downloadWritesTheVideoToStatusVideosAndRecordsIt() throws Exception {
        open(1);
        tap(R.id.btn_download_video);
        // The downloads store stays null until the first download is recorded, so this waits for
        // the task to finish.
        Harness.idleUntil(() -> new DownloadsStore(page).loadDownloads() != null);
        File file = saved(shown());
        // The saved file must match the server's stub file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/stubserver/media/videos", shown().getUrl())), Files.readAllBytes(file.toPath()));
        List<Video> stored = new DownloadsStore(page).loadDownloads();
        assertEquals(List.of(shown().getId()), ids(stored));
        // The record keeps the saved file's path as its local copy, next to the server url.
        assertEquals(file.getPath(), stored.get(0).getLocal());
        assertEquals(shown().getUrl(), stored.get(0).getUrl());
        assertEquals(page.getString(R.string.images_downloaded), toast());
    }

    @Test
    public void shareSendsTheVideoToWhatsAppAndToTheChooser() throws Exception {
        open(1);
        // Expected stream: the app's provider authority followed by status_videos and the saved
        // file's name.
        String stream = page.getPackageName() + ".provider/status_videos/" + saved(shown()).getName();
        tap(R.id.iv_share_whatsapp);
        // Harness.started(Intent.ACTION_SEND) returns the started intent with that action.
        Intent whatsApp = Harness.started(Intent.ACTION_SEND);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(stream, stream(whatsApp));
        // Sharing saves the video first and sends the saved file, not the server url.
        assertTrue(saved(shown()).exists());

        tap(R.id.btn_share_video);
        Intent chooser = Harness.started(Intent.ACTION_CHOOSER);
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // No package is set, so the chooser may offer any app that can receive it.
        assertNull(any.getPackage());
        assertEquals(stream, stream(any));
    }

    @Test
    public void backReturnsTheVideoAndItsPosition() throws Exception {
        open(1);
        // Pressing back finishes the page with a result for the list that opened it.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertTrue(result.getBooleanExtra("BACK_FRAGMENT", false));
        assertEquals(1, result.getIntExtra("position", -1));
        // The video travels in the result as a serializable extra, under this key.
        assertEquals(shown().getId(), ((Video) result.getSerializableExtra("MODEl")).getId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void relatedListPagesAndATapShowsThatVideo() throws Exception {
        Harness.server();
        // The stored language choice decides which videos the related list asks for.
        new LanguageManager(RuntimeEnvironment.getApplication()).editor.putString("LANGUAGE_DEFAULT", "1,2,3").commit();
        open(1);
        assertEquals(10, page.relatedList.getAdapter().getItemCount());
        // Scrolling far past the end makes the list ask for its next page.
        page.relatedList.scrollBy(0, 100000);
        // all 15 landscape videos but the shown one
        Harness.idleUntil(() -> page.relatedList.getAdapter().getItemCount() == 14);

        Video related = page.relatedVideos.get(0);
        page.relatedList.scrollToPosition(0);
        // Runs pending layout so row 0 has a view holder before it is read.
        shadowOf(page.getMainLooper()).idle();
        page.relatedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTextViewImageItemTitle).performClick();
        Harness.idleUntil(() -> page.relatedVideos.size() > 0
                && ((TextView) page.findViewById(R.id.text_view_fragement_video_title)).getText().toString().equals(related.getTitle()));
        // The tapped video is now the one playing, so the reloaded related list leaves it out.
        assertFalse(page.relatedVideos.contains(related));
    }

    @Test
    public void playerPageOpensTheFullScreenPlayer() throws Exception {
        open(1);
        // Tapping the player area starts the full-screen player with the current video.
        tap(R.id.exo_controller);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Activity_VideoFullScreen.class.getName(), intent.getComponent().getClassName());
        Activity_VideoFullScreen full = Robolectric.buildActivity(Activity_VideoFullScreen.class, intent).setup().get();
        // The full-screen page gets a list holding only the current video.
        assertEquals(1, full.videoAdapter.getItemCount());
        VideoListAdapter.VideoViewHolder row = FullScreenTest.row(full, 0);
        assertEquals(shown().getTitle(), row.titleText.getText().toString());
        // The row's player url is the base URL followed by the video's relative url.
        assertEquals(VIDEOS + shown().getUrl(), row.videoPlayer.url);
        assertEquals(shown().getLikes(), row.likeCountText.getText().toString());
        assertEquals(shown().getDownloads(), row.downloadCountText.getText().toString());
        assertEquals(shown().getShare(), row.shareCountText.getText().toString());
    }

    @Test
    public void anExistingFileIsNotFetchedAgainAndTheDownloadIsRecordedOnce() throws Exception {
        open(1);
        tap(R.id.btn_download_video);
        Harness.idleUntil(() -> new DownloadsStore(page).loadDownloads() != null);
        byte[] old = "kept".getBytes();
        // Replaces the downloaded file's contents, so a fresh download would be noticed.
        Files.write(saved(shown()).toPath(), old);

        tap(R.id.iv_share_whatsapp);
        Harness.started(Intent.ACTION_SEND);
        // The file still has the replaced bytes, so sharing used the file on disk and did not
        // fetch it again.
        assertArrayEquals(old, Files.readAllBytes(saved(shown()).toPath()));
        assertEquals(page.getString(R.string.images_exist), toast());
        // Sharing a file that already exists adds no second download record.
        assertEquals(List.of(shown().getId()), ids(new DownloadsStore(page).loadDownloads()));
    }

    /** Taps a download or share of the video at url and waits until the task has ended. */
    void download(String url, int button) throws Exception {
        // Points the fragment at a different url than the shown video's; the file name still comes
        // from the shown video.
        fragment.videoUrl = url;
        tap(button);
        // The checking toast shows while the task runs, so a different toast text means it has
        // ended.
        Harness.idleUntil(() -> !toast().equals(page.getString(R.string.images_check)));
    }

    @Test
    public void aShareWhoseDownloadFailsSaysSoAndRecordsAndSharesNothing() throws Exception {
        open(1);
        // The server has no such file, so the share's download step fails.
        download(VIDEOS + "missing.mp4", R.id.iv_share_whatsapp);
        assertEquals(page.getString(R.string.save_error_message), toast());
        assertNull(new DownloadsStore(page).loadDownloads());
        // Drains every recorded start and checks that none was a send.
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_SEND, next.getAction());
        }
    }

    @Test
    public void aDownloadCutOffMidwayLeavesNoFileToBeTakenForWholeLater() throws Exception {
        open(1);
        download(droppingServer(), R.id.btn_download_video);
        // The cut-off transfer must leave no file under the shown video's name, so a later share
        // cannot take a partial file for a saved one.
        assertFalse(saved(shown()).exists());
    }

    @Test
    public void storedIdsShowOnThePageAndAreNotAddedTwice() throws Exception {
        Harness.home();
        Video video = videos().get(1);
        // liked in two lists, and downloaded
        new FavoritesStore(RuntimeEnvironment.getApplication()).saveFavorites(new ArrayList<>(List.of(video, video)));
        new DownloadsStore(RuntimeEnvironment.getApplication()).saveDownloads(new ArrayList<>(List.of(video)));
        open(1);
        assertTrue(fragment.likeButton.isLiked());
        // A video already in the downloads store shows its download button disabled.
        assertFalse(page.findViewById(R.id.btn_download_video).isEnabled());

        // Clears earlier toasts so any toast from the next tap would show up.
        ShadowToast.reset();
        tap(R.id.btn_download_video);
        shadowOf(page.getMainLooper()).idle();
        // The tap on the disabled button starts no download and shows no toast.
        assertNull(ShadowToast.getLatestToast());

        tap(R.id.btn_fav_video);
        // Unliking removes every stored copy of the id, duplicates included.
        assertEquals(List.of(), ids(new FavoritesStore(page).loadFavorites()));
        tap(R.id.btn_fav_video);
        // Liking it again stores it once.
        assertEquals(List.of(video.getId()), ids(new FavoritesStore(page).loadFavorites()));
    }

    @Test
    public void formatCountShortensThousandsWithOneDecimalAndAUnit() {
        long[] counts = {0, 999, 1000, 1500, 2_340_000, 5_000_000_000L, 7_000_000_000_000L};
        // Worked cases: 1500 gives 1.5k, 2,340,000 gives 2.3M and 5,000,000,000 gives 5.0B; values
        // under 1000 stay as they are.
        String[] shown = {"0", "999", "1.0k", "1.5k", "2.3M", "5.0B", "7.0T"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(shown[i], VideoFragment.formatCount(counts[i]));
            // Both pages format counts on their own, so both must give the same text for every
            // value.
            assertEquals(shown[i], VideoListAdapter.formatCount(counts[i]));
        }
    }
}
