/*
 * Robolectric tests for the downloads tab of Activity_Main and for Activity_VideoHistory, which
 * the More tab opens. Each test first stores videos through DownloadsStore or FavoritesStore. It
 * then opens a screen by tapping through the bottom bar and checks the rows, the empty views and
 * the intents that row taps start. Robolectric does not carry one activity's result to another, so
 * the result is fed back by hand. The last test downloads and likes a video on the player page and
 * checks that both lists replay the same URL.
 */
package app;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoHistory;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.category.DownloadsFragment;
import app.category.VideoFragment;
import app.category.MoreFragment;
import app.video.list.VideoAdapter2;
import d.b.k.AppHelpers;
import e.n.a.a.a.j.DownloadsStore;
import e.n.a.a.a.j.FavoritesStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloads tab and the history of liked videos that the More tab opens. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Views start at "5", so one counted view shows as "6". The url "<id>.mp4" is relative, and
     * local points at the given file.
     */
    private static Video video(String id, String fullscreen, File local) {
        Video video = new Video();
        video.setId(id);
        video.setTitle("Video " + id);
        video.setIs_fullscreen(fullscreen);
        video.setViews("5");
        video.setIs_cdn("0");
        video.setUrl(id + ".mp4");
        video.setLocal(local.getPath());
        return video;
    }

    /**
     * Creates an empty file under StatusVideos, so code that checks whether a download's file
     * exists finds it.
     */
    private static File file(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "StatusVideos/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /**
     * Advances the main looper's clock, so posts delayed up to millis run.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the main screen after the home page, taps the bottom bar's item (1 to 4) and returns the fragment it shows. */
    private static <T extends Fragment> T tab(Activity_Main main, int item, Class<T> type) {
        // Children are indexed from 0, so item 3 taps child 2, the downloads tab.
        main.homeFragment.bottomNavigation.getChildAt(item - 1).performClick();
        idle(500);
        // Returns the first attached fragment of the type. If none is attached after the tap, the
        // test fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Activity_Main main() throws Exception {
        Harness.home();
        Harness.freshFileProvider();
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        // Lets work posted during setup run before the test starts tapping.
        idle(100);
        return main;
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition gives null for rows that are not
     * laid out.
     */
    private static VideoAdapter2.VideoHolder row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        return (VideoAdapter2.VideoHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void downloadsTabListsTheDownloadsAndATapOpensThePlayer() throws Exception {
        Activity_Main main = main();
        // Saved before the tab is opened, so the fragment reads this list when it first shows.
        new DownloadsStore(main).saveDownloads(new ArrayList<>(Arrays.asList(video("7", "0", file("7.mp4")))));
        DownloadsFragment downloads = tab(main, 3, DownloadsFragment.class);

        assertEquals(View.VISIBLE, downloads.recyclerView.getVisibility());
        VideoAdapter2.VideoHolder row = row(downloads.recyclerView, 0);
        assertEquals("Video 7", row.titleView.getText().toString());
        assertEquals("5", row.viewsView.getText().toString());

        row.titleView.performClick();
        idle(100);
        // The downloads row starts the player for a result, so it is read from the for-result
        // queue.
        Intent play = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Activity_VideoLandscape.class.getName(), play.getComponent().getClassName());
        assertEquals("Yes", play.getStringExtra("FromDownload"));

        // Back from the player counts the view in the row.
        ActivityController<Activity_VideoLandscape> player = Robolectric.buildActivity(Activity_VideoLandscape.class, play).setup();
        // Back makes the player set its result. receiveResult then delivers that result to
        // Activity_Main, as the system would.
        player.get().onBackPressed();
        shadowOf(main).receiveResult(play, shadowOf(player.get()).getResultCode(), shadowOf(player.get()).getResultIntent());
        idle(100);
        // The row is fetched again after the result, and its views went from 5 to 6.
        assertEquals("6", row(downloads.recyclerView, 0).viewsView.getText().toString());
    }

    @Test
    public void downloadsWhoseFileIsGoneAreDroppedAndTheEmptyViewShows() throws Exception {
        Activity_Main main = main();
        DownloadsStore store = new DownloadsStore(main);
        // This file is never created, so the download's local file does not exist.
        store.saveDownloads(new ArrayList<>(Arrays.asList(video("8", "0", new File(Environment.getExternalStorageDirectory(), "StatusVideos/gone.mp4")))));
        DownloadsFragment downloads = tab(main, 3, DownloadsFragment.class);

        assertEquals(View.VISIBLE, downloads.emptyView.getVisibility());
        assertEquals(View.GONE, downloads.recyclerView.getVisibility());
        // An empty list, not null: the fragment saved the list without the missing download.
        assertTrue(store.loadDownloads().isEmpty());
    }

    /** Opens the history from the More tab's row, as a user does. */
    private static Activity_VideoHistory history(Activity_Main main) {
        MoreFragment more = tab(main, 4, MoreFragment.class);
        // The More tab's whatsAppRow is the row that opens Activity_VideoHistory.
        more.whatsAppRow.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_VideoHistory.class.getName(), open.getComponent().getClassName());
        Activity_VideoHistory history = Robolectric.buildActivity(Activity_VideoHistory.class, open).setup().get();
        idle(100);
        return history;
    }

    @Test
    public void historyShowsTheLikedVideosAndATapOpensThePlayer() throws Exception {
        Activity_Main main = main();
        // Video 2 has is_fullscreen "1", so a tap on it must pick the full-screen player.
        new FavoritesStore(main).saveFavorites(new ArrayList<>(Arrays.asList(video("1", "0", file("1.mp4")), video("2", "1", file("2.mp4")))));
        Activity_VideoHistory history = history(main);

        assertEquals(2, history.historyList.getAdapter().getItemCount());
        assertEquals("Video 2", row(history.historyList, 1).titleView.getText().toString());

        row(history.historyList, 0).titleView.performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(Activity_VideoLandscape.class.getName(), play.getComponent().getClassName());
        assertEquals("Yes", play.getStringExtra("FromFav"));
        // The position extra is the tapped row's index in the list passed to the player.
        assertEquals(0, play.getIntExtra("position", -1));

        // A full-screen video opens the full-screen player.
        row(history.historyList, 1).titleView.performClick();
        // The history starts players with plain startActivity, unlike the downloads tab.
        play = shadowOf(history).getNextStartedActivity();
        assertEquals(Activity_VideoFullScreen.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void historyShowsTheEmptyViewWithoutLikedVideos() throws Exception {
        // No favorites were saved, so the history has nothing to list.
        Activity_VideoHistory history = history(main());

        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
    }

    /** The url the player page opened by this intent plays. */
    private static String played(Intent open) {
        // Builds the player page for the intent and reads the URL of the VideoFragment in
        // video_container.
        Activity_VideoLandscape page = Robolectric.buildActivity(Activity_VideoLandscape.class, open).setup().get();
        return ((VideoFragment) page.getSupportFragmentManager().findFragmentById(R.id.video_container)).videoUrl;
    }

    @Test
    public void aVideoLikedAndDownloadedOnThePlayerPlaysAgainFromHistoryAndDownloads() throws Exception {
        Activity_Main main = main();
        Video video = PlayerTest.videos().get(1);
        // Opens the normal player on the second video of PlayerTest's list, through the same
        // intent helper the app uses.
        Activity_VideoLandscape page = Robolectric.buildActivity(Activity_VideoLandscape.class, AppHelpers.createIntent(main, PlayerTest.videos(), 1)).setup().get();
        page.findViewById(R.id.btn_fav_video).performClick();
        page.findViewById(R.id.btn_download_video).performClick();
        // The download finishes later, so the looper runs until the downloads store holds a list.
        Harness.idleUntil(() -> new DownloadsStore(main).loadDownloads() != null);

        row(tab(main, 3, DownloadsFragment.class).recyclerView, 0).titleView.performClick();
        idle(100);
        // The played URL is the PlayerTest.VIDEOS prefix joined with the video's relative url.
        assertEquals(PlayerTest.VIDEOS + video.getUrl(), played(shadowOf(main).getNextStartedActivityForResult().intent));
        Activity_VideoHistory history = history(main);
        row(history.historyList, 0).titleView.performClick();
        // The same URL from the history shows both lists kept the video's url unchanged.
        assertEquals(PlayerTest.VIDEOS + video.getUrl(), played(shadowOf(history).getNextStartedActivity()));
    }
}
