/*
 * Drives the full-screen player through Robolectric. open() builds the screen from PlayerTest's
 * video list with a start position, and row() idles the main looper before handing back a bound
 * row, so each test clicks controls on a row that has been laid out. The tests then check what
 * each action leaves behind: the visible position and player URL, the like count, the favorites
 * store and the server's tally, the downloaded file and the downloads store, and the send or
 * chooser intents a share starts. Two tests point the stored video base URL at a failing or
 * stalled server and then put the old value back.
 */
package app;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sun.net.httpserver.HttpServer;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.video.list.VideoListAdapter;
import d.b.k.AppHelpers;
import e.n.a.a.a.j.DownloadsStore;
import e.n.a.a.a.j.FavoritesStore;
import e.n.a.a.a.j.VideoStatusPrefs;

import static app.PlayerTest.ids;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen player: the videos in VideoListAdapter from the given one, with like, download and share. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    /**
     * Filled by open() from PlayerTest.videos(). The tests index it with the same position they
     * open at, so videos.get(3) is the item expected on row 3.
     */
    List<Video> videos;
    /**
     * The screen built by open(). Its videoList, videoAdapter and share dialog are read directly
     * by the assertions.
     */
    Activity_VideoFullScreen full;

    /**
     * Idles the main looper first so that pending layout and binding run.
     * findViewHolderForAdapterPosition gives null for a position with no bound holder, which the
     * row-4 check relies on.
     */
    static VideoListAdapter.VideoViewHolder row(Activity_VideoFullScreen full, int pos) {
        shadowOf(full.getMainLooper()).idle();
        return (VideoListAdapter.VideoViewHolder) full.videoList.findViewHolderForAdapterPosition(pos);
    }

    /**
     * Home comes first, then a fresh file provider. The screen is then created from an intent
     * carrying the whole list and the start position pos.
     */
    void open(int pos) throws Exception {
        Harness.home();
        Harness.freshFileProvider();
        videos = PlayerTest.videos();
        // After setup, the loop pops every activity start queued while the screen opened, so
        // Harness.started and getNextStartedActivity later see only the starts a click causes.
        full = Robolectric.buildActivity(Activity_VideoFullScreen.class, AppHelpers.createFullscreenIntent(RuntimeEnvironment.getApplication(), videos, pos)).setup().get();
        while (shadowOf(full).getNextStartedActivity() != null) ;
    }

    @Test
    public void showsTheVideosStartingAtTheGivenOne() throws Exception {
        open(3);
        assertEquals(videos.size(), full.videoAdapter.getItemCount());
        // Position 3 being the first visible item shows the list was moved to the given start
        // rather than left at the top.
        assertEquals(3, ((LinearLayoutManager) full.videoList.getLayoutManager()).findFirstVisibleItemPosition());
        VideoListAdapter.VideoViewHolder row = row(full, 3);
        assertEquals(videos.get(3).getTitle(), row.titleText.getText().toString());
        // The row's player gets PlayerTest.VIDEOS joined to the video's relative URL.
        assertEquals(PlayerTest.VIDEOS + videos.get(3).getUrl(), row.videoPlayer.url);
    }

    @Test
    public void likeIsStoredAndReported() throws Exception {
        open(3);
        Video video = videos.get(3);
        // getLikes returns a string, so it is parsed. For "12", the count text must read "13"
        // after one click, and the server tally must rise by exactly one from the value read here.
        int likes = Integer.parseInt(video.getLikes());
        int onServer = PlayerTest.likesOnServer(video.getId());
        VideoListAdapter.VideoViewHolder row = row(full, 3);
        row.likeButton.performClick();
        assertEquals("" + (likes + 1), row.likeCountText.getText().toString());
        // The favorites store then holds exactly this one video, with its URL kept.
        assertEquals(List.of(video.getId()), ids(new FavoritesStore(full).loadFavorites()));
        assertEquals(video.getUrl(), new FavoritesStore(full).loadFavorites().get(0).getUrl());
        // The server tally is changed by a separate request, so the idleUntil condition is
        // onServer + 1 instead of an immediate assert.
        Harness.idleUntil(() -> PlayerTest.likesOnServer(video.getId()) == onServer + 1);
    }

    @Test
    public void downloadWritesTheFileAndShareSendsItToWhatsAppAndTheChooser() throws Exception {
        open(3);
        Video video = videos.get(3);
        // The expected path is external storage, StatusVideos, then title, underscore, id and
        // .mp4. A video titled Rain with id 7 lands at StatusVideos/Rain_7.mp4.
        File file = new File(Environment.getExternalStorageDirectory(), "StatusVideos/" + video.getTitle() + "_" + video.getId() + ".mp4");
        VideoListAdapter.VideoViewHolder row = row(full, 3);
        row.downloadButton.performClick();
        // loadDownloads stays null until something is recorded, so a non-null result marks the end
        // of the download.
        Harness.idleUntil(() -> new DownloadsStore(full).loadDownloads() != null);
        // The saved file must equal the stub server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/stubserver/media/videos", video.getUrl())), Files.readAllBytes(file.toPath()));
        assertEquals(List.of(video.getId()), ids(new DownloadsStore(full).loadDownloads()));
        assertEquals(file.getPath(), new DownloadsStore(full).loadDownloads().get(0).getLocal());

        // Both shares must carry this stream: the package name plus .provider as authority, the
        // status_videos path, then the file name.
        String stream = full.getPackageName() + ".provider/status_videos/" + file.getName();
        // Share with friends opens a dialog held by the adapter. Its button sends ACTION_SEND to
        // one fixed package.
        row.shareFriendText.performClick();
        assertTrue(full.videoAdapter.shareDialog.isShowing());
        full.videoAdapter.whatsappButton.performClick();
        Intent whatsApp = Harness.started(Intent.ACTION_SEND);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(stream, PlayerTest.stream(whatsApp));

        // The share button wraps its send intent in a chooser, so the stream is read from the
        // chooser's EXTRA_INTENT.
        row.shareButton.performClick();
        Intent chooser = Harness.started(Intent.ACTION_CHOOSER);
        assertEquals(stream, PlayerTest.stream(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));
    }

    @Test
    public void shareWithFriendsDownloadsAndRecordsTheRowWhoseDialogWasOpened() throws Exception {
        open(3);
        // the next row is bound too, after this one
        assertTrue(row(full, 4) != null);
        // Row 4 was bound after row 3. Recording video 3 therefore shows the dialog acts on the
        // row it was opened from, not on the most recently bound one.
        row(full, 3).shareFriendText.performClick();
        full.videoAdapter.whatsappButton.performClick();
        Harness.started(Intent.ACTION_SEND);
        assertEquals(List.of(videos.get(3).getId()), ids(new DownloadsStore(full).loadDownloads()));
    }

    @Test
    public void aShareWhoseDownloadBreaksOffLeavesNoFileAndIsNotRecordedTheNextDownloadsTheWholeVideo() throws Exception {
        open(3);
        Video video = videos.get(3);
        File file = new File(Environment.getExternalStorageDirectory(), "StatusVideos/" + video.getTitle() + "_" + video.getId() + ".mp4");
        // The base URL is read first so the second half of the test can put it back.
        String base = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", null);
        String cutting = PlayerTest.droppingServer();
        VideoStatusPrefs.getInstance().prefs.edit().putString("baseUrlVideo", cutting.substring(0, cutting.lastIndexOf('/') + 1)).commit();
        row(full, 3).shareFriendText.performClick();
        full.videoAdapter.whatsappButton.performClick();
        // The dialog closing marks the end of the failed attempt; no send intent is expected here.
        Harness.idleUntil(() -> !full.videoAdapter.shareDialog.isShowing());
        assertFalse(file.exists());
        // The result is null rather than an empty list: the broken-off download is not recorded at
        // all.
        assertNull(new DownloadsStore(full).loadDownloads());

        VideoStatusPrefs.getInstance().prefs.edit().putString("baseUrlVideo", base).commit();
        row(full, 3).shareFriendText.performClick();
        full.videoAdapter.whatsappButton.performClick();
        assertEquals("com.whatsapp", Harness.started(Intent.ACTION_SEND).getPackage());
        // Comparing whole files shows that nothing from the broken attempt survives into the
        // second download.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/stubserver/media/videos", video.getUrl())), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aShareRecordsItsOwnVideoWhenTheListIsScrolledAwayWhileItDownloads() throws Exception {
        open(3);
        Video video = videos.get(3);
        String base = VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", null);
        // a video server that answers once the list has been scrolled
        CountDownLatch scrolled = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port. The handler blocks on the latch, so
        // the download stays open while the list scrolls.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            try {
                scrolled.await();
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so an interrupt is wrapped in one.
                throw new IOException(e);
            }
            byte[] body = Files.readAllBytes(Paths.get("stubs/stubserver/media/videos", video.getUrl()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        slow.start();
        try {
            VideoStatusPrefs.getInstance().prefs.edit().putString("baseUrlVideo", "http://videoapp.example:" + slow.getAddress().getPort() + "/").commit();
            row(full, 3).shareFriendText.performClick();
            full.videoAdapter.whatsappButton.performClick();
            // Scrolling to positions 0, 10, 20 and then 5 rebinds rows to other videos while the
            // download still waits. Only after that does the latch let the server answer.
            for (int pos : new int[]{0, 10, 20, 5}) MainTest.row(full.videoList, pos);
            scrolled.countDown();
            Harness.started(Intent.ACTION_SEND);
            // The download record must still name video 3, not a video bound during the scrolling.
            assertEquals(List.of(video.getId()), ids(new DownloadsStore(full).loadDownloads()));
        } finally {
            // Runs even when an assertion fails: the server stops without delay and the base URL
            // gets its earlier value back.
            slow.stop(0);
            VideoStatusPrefs.getInstance().prefs.edit().putString("baseUrlVideo", base).commit();
        }
    }
}
