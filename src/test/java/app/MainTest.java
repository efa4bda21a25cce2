/*
 * Robolectric tests that drive the main screen the way a user does and check what it shows or
 * starts. Static helpers at the top build a fresh main activity, switch bottom-bar tabs, wait for
 * the trending feed, scroll lists, fire the refresh listener and pull titles or ad positions out
 * of a feed's rows. The tests then assert on fragments, adapter rows, dialogs and the intents the
 * activity recorded. Robolectric only records started intents, so each started screen is checked
 * by its intent, or built from that intent when its own content matters. Time moves only when a
 * helper idles the main looper, so most steps idle before they read the screen.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFullScreen;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoHistory;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoLandscape;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.category.CategoryListFragment;
import app.category.DownloadsFragment;
import app.category.MainFragment;
import app.category.MoreFragment;
import app.category.TrendingVideosFragment;
import app.ratedialog.RateDialog;
import app.video.list.VideoAdapter2;
import e.n.a.a.a.j.VideoStatusPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activity_Main: the bottom bar's tabs, the trending feed, the More tab and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Gives each test a freshly set-up main activity, built after the shared home setup.
     */
    static Activity_Main main() throws Exception {
        // the rate prompt's launch count lives in this test's preferences, not an earlier test's
        RateDialog.instance = null;
        // Runs before the activity is built, so its onCreate sees whatever state the harness sets
        // up.
        Harness.home();
        return Robolectric.buildActivity(Activity_Main.class).setup().get();
    }

    /** Taps the bottom bar's item with this id and gives the screen now shown above it. */
    static Fragment tab(Activity_Main main, int id) {
        ((ViewGroup) main.homeFragment.bottomNavigation).getChildAt(id - 1).performClick();
        // Advances the main looper clock by 500 ms, so the tab switch has settled before the
        // container's fragment is read.
        idle(500);
        // Reads the fragment in the shared container; for tab 1 this is the TrendingVideosFragment
        // the tests cast it to.
        return main.getSupportFragmentManager().findFragmentById(R.id.frm_layout);
    }

    static TrendingVideosFragment trending(Activity_Main main) throws Exception {
        TrendingVideosFragment feed = (TrendingVideosFragment) tab(main, 1);
        // Waits for more than one row, since the feed's first row is a header, and for the list to
        // be visible (0 is View.VISIBLE). The error-view tests use trendingOffline instead,
        // because this wait needs the server.
        Harness.idleUntil(() -> feed.videos.size() > 1 && feed.recyclerView.getVisibility() == 0);
        return feed;
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> titles(List<Video> rows) {
        List<String> titles = new ArrayList<>();
        for (Video row : rows) {
            // Keeps only rows of view type 2, so the header and ad rows drop out and only video
            // titles are compared.
            if (row.getViewType() == 2) {
                titles.add(row.getTitle());
            }
        }
        return titles;
    }

    static List<Integer> adRows(List<Video> rows) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Records list indexes rather than counts, so the tests can check exactly where ads
            // were placed.
            if (rows.get(i).getViewType() == 3) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Scrolls the list by the user's finger as far down as it goes. */
    static void scrollDown(RecyclerView list) {
        // Lets the list lay out its rows before the scroll starts.
        idle(100);
        list.scrollBy(0, -300);
        // A distance far past any feed's height, so the list stops at its last row.
        list.scrollBy(0, 100_000);
    }

    /** The row at this position, scrolled into view. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that was never laid out, so the
        // row is scrolled into view and the looper idled first.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The pull-down gesture's end: the layout tells its refresh listener. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The layout keeps its listener in a private field, so reflection reaches it and onRefresh
        // is called directly instead of faking a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void bottomBarTabsShowTheirScreens() throws Exception {
        Activity_Main main = main();
        // Item ids map to children by id - 1, so id 1 is the first child of the bottom bar.
        assertTrue(tab(main, 1) instanceof TrendingVideosFragment);
        assertTrue(tab(main, 3) instanceof DownloadsFragment);
        assertTrue(tab(main, 4) instanceof MoreFragment);
        // Tab 2 is tapped last, after the others, so this also checks that going back to a tab
        // shows its screen again.
        assertTrue(tab(main, 2) instanceof CategoryListFragment);
    }

    @Test
    public void trendingFeedShowsTheNewestPageThenTheNextOnScrollWithAdRows() throws Exception {
        TrendingVideosFragment feed = trending(main());
        VideoAdapter2.VideoHolder first = (VideoAdapter2.VideoHolder) row(feed.recyclerView, 1);
        assertEquals("Morning Birthday 27", first.titleView.getText().toString());
        // a header row, 10 videos, an ad after the second and then after every ad interval (4)
        assertEquals(14, feed.recyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(3, 8, 13), adRows(feed.videos));

        // The scroll to the end is what makes the feed ask for page two.
        scrollDown(feed.recyclerView);
        Harness.idleUntil(() -> feed.videos.size() > 14);
        // Page two adds 12 rows: videos 14 to 17, ad 18, videos 19 to 22, ad 23, videos 24 and 25.
        assertEquals(26, feed.recyclerView.getAdapter().getItemCount());
        // Row 14 is the first row that page two appended.
        assertEquals("Heartbeat Sad 17", feed.videos.get(14).getTitle());
        assertEquals(Arrays.asList(3, 8, 13, 18, 23), adRows(feed.videos));
    }

    @Test
    public void trendingPullToRefreshReloadsTheFirstPage() throws Exception {
        TrendingVideosFragment feed = trending(main());
        scrollDown(feed.recyclerView);
        // Both pages must be in before the refresh, so a drop back to 14 shows the refresh
        // replaced the list instead of appending to it.
        Harness.idleUntil(() -> feed.videos.size() == 26);
        pullToRefresh(feed.swipeRefresh);
        Harness.idleUntil(() -> feed.videos.size() == 14 && !feed.swipeRefresh.isRefreshing());
        assertEquals(14, feed.recyclerView.getAdapter().getItemCount());
        // The page counter is reset as well, so the next scroll asks for page two again.
        assertEquals(Integer.valueOf(1), feed.pageIndex);
    }

    /** Opens the trending tab while the server can't be reached, as with no network, and waits for its error view. */
    static TrendingVideosFragment trendingOffline(Activity_Main main) throws Exception {
        // The server address is read from shared preferences, so changing it here redirects the
        // fragment's first request.
        SharedPreferences prefs = VideoStatusPrefs.getInstance().prefs;
        String server = prefs.getString("baseUrl", null);
        // Nothing normally listens on port 1 of the loopback address, so the request fails the way
        // it would with no network. commit writes at once, before the tab is opened.
        prefs.edit().putString("baseUrl", "http://127.0.0.1:1/").commit();
        TrendingVideosFragment feed = (TrendingVideosFragment) tab(main, 1);
        Harness.idleUntil(() -> feed.errorLayout != null && feed.errorLayout.getVisibility() == View.VISIBLE);
        // The real address goes back only after the error view is showing, so a later retry
        // reaches the server.
        prefs.edit().putString("baseUrl", server).commit();
        return feed;
    }

    @Test
    public void trendingShowsItsErrorViewWhenTheFirstRequestFailsAndTryAgainLoadsTheFeed() throws Exception {
        TrendingVideosFragment feed = trendingOffline(main());
        // Try again must load the feed through the restored server address and then hide the error
        // view.
        feed.retryButton.performClick();
        Harness.idleUntil(() -> feed.videos.size() > 1 && feed.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feed.errorLayout.getVisibility());
    }

    @Test
    public void trendingUpdateAfterAFailedFirstRequestKeepsTheErrorView() throws Exception {
        Activity_Main main = main();
        TrendingVideosFragment feed = trendingOffline(main);
        // The action and its extra carry the same string; the fragment's update receiver must not
        // hide the error view while no feed has loaded.
        main.sendBroadcast(new Intent("UpDateBroadCast").putExtra("UpDateBroadCast", "UpDateBroadCast"));
        idle(100);
        assertEquals(View.VISIBLE, feed.errorLayout.getVisibility());
    }

    @Test
    public void aRecreatedMainScreenPlacesOneCategoryListPerMainFragment() throws Exception {
        Harness.home();
        // The controller is kept instead of the activity, because recreate is called on it.
        ActivityController<Activity_Main> main = Robolectric.buildActivity(Activity_Main.class).setup();
        main.recreate();
        idle(500);
        List<Fragment> added = main.get().getSupportFragmentManager().getFragments();
        // After recreation the restored fragments and any new ones must still pair one category
        // list with each home page.
        assertEquals(added.stream().filter(f -> f instanceof MainFragment).count(),
                added.stream().filter(f -> f instanceof CategoryListFragment).count());
    }

    @Test
    public void trendingHeaderShowsTheServersPromotedAppAndItsTapOpensTheStore() throws Exception {
        Activity_Main main = main();
        // Row 0 of the trending list is the header row, held by a CategoryHolder.
        VideoAdapter2.CategoryHolder header = (VideoAdapter2.CategoryHolder) row(trending(main).recyclerView, 0);
        assertEquals(View.VISIBLE, header.appAdView.getVisibility());
        assertEquals("Photo Frames", header.appName.getText().toString());
        header.installButton.performClick();
        // The store link is built from the promoted app's id that the server sent.
        assertEquals("market://details?id=com.example.photoframes", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void trendingTapOpensThePlayerForTheVideosOrientation() throws Exception {
        Activity_Main main = main();
        TrendingVideosFragment feed = trending(main);
        ((VideoAdapter2.VideoHolder) row(feed.recyclerView, 1)).titleView.performClick();
        idle(100);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_VideoLandscape.class.getName(), player.getComponent().getClassName());
        // The position extra is the adapter position, header row included.
        assertEquals(1, player.getIntExtra("position", -1));

        // row 6 is "Journey Birthday 23", is_fullscreen "1"
        ((VideoAdapter2.VideoHolder) row(feed.recyclerView, 6)).titleView.performClick();
        idle(100);
        player = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_VideoFullScreen.class.getName(), player.getComponent().getClassName());
        // The orientation flag picks the player activity, and the position is still the adapter
        // position.
        assertEquals(6, player.getIntExtra("position", -1));
    }

    @Test
    public void moreTabRowsOpenWhatTheySay() throws Exception {
        Activity_Main main = main();
        MoreFragment more = (MoreFragment) tab(main, 4);
        more.waStatusRow.performClick();
        // Each row is checked right after its click, because getNextStartedActivity takes the
        // oldest recorded intent off the queue.
        assertEquals(Activity_WaSaver.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        more.settingsRow.performClick();
        assertEquals(Activity_Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        more.whatsAppRow.performClick();
        assertEquals(Activity_VideoHistory.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        more.shareRow.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent that the chooser wraps, not in the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the link is checked: it must name this build's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        more.rateRow.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        more.privacyRow.performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy link comes from a string resource, so it can change without this test
        // changing.
        assertEquals(main.getString(R.string.policy_privacy_url), policy.getDataString());
    }

    @Test
    public void searchOpensTheVideosMatchingTheQuery() throws Exception {
        Activity_Main main = main();
        // The query is typed into the search bar's own text field before its button is pressed.
        main.searchView.inputQueryEt.setText("Love");
        main.searchView.searchButton.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_VideoFindAll.class.getName(), search.getComponent().getClassName());

        // Robolectric only records the intent, so the results screen is built from it to check
        // what the search returns.
        Activity_VideoFindAll found = Robolectric.buildActivity(Activity_VideoFindAll.class, search).setup().get();
        Harness.idleUntil(() -> found.recyclerView.getVisibility() == 0);
        // Only video rows are compared, newest first.
        assertEquals(Arrays.asList("Moonlight Love 24", "Promise Love 20", "Together Love 16",
                "Memories Love 12", "Heartbeat Love 8", "Smile Love 4"), titles(found.videos));
        VideoAdapter2.VideoHolder first = (VideoAdapter2.VideoHolder) row(found.recyclerView, 0);
        assertEquals("Moonlight Love 24", first.titleView.getText().toString());
    }

    @Test
    public void theMainScreenHoldsOneHomePageAndItsPermissionDialogCloses() throws Exception {
        Activity_Main main = main();
        // The first count shows that setup adds exactly one home page.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).count());
        // a language change rebuilds the home page in its place
        main.sendBroadcast(new Intent("UpDateBroadCastActivity").putExtra("UpDateBroadCastActivity", "UpDateBroadCastActivity"));
        idle(100);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).count());
        // The cancel button of the most recently shown dialog, which this test treats as the
        // permission dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Every dialog shown during the test must be closed, not only the one that was cancelled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void theRateDialogComesOnceOnTheThirdLaunch() throws Exception {
        // The first launch; main() also clears the stored rate-dialog instance so launch counting
        // starts from this test.
        main();
        for (int launch = 1; launch <= 3; launch++) {
            // Launches two and three are new activities in the same test, so the stored launch
            // count keeps growing.
            if (launch > 1) Robolectric.buildActivity(Activity_Main.class).setup();
            // The shown-dialog list is cumulative within a test, so this counts every rate dialog
            // shown so far, not just this launch's.
            long rateDialogs = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
            assertEquals("launch " + launch, launch < 3 ? 0 : 1, rateDialogs);
        }
    }
}
