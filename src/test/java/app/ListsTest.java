/*
 * Exercises the category, language and search video lists and the trending feed across pages,
 * empty results and failures. Intents are built by list() and search(). baseUrl() points the
 * following requests at another server: a free port nobody listens on, refusing(), which answers
 * Result false, or the stored server put back. Assertions read the screens' fields (video lists,
 * loading and error layouts, page counters) after Harness.idleUntil, and reuse MainTest's helpers
 * for rows, scrolling, titles and ad positions.
 */
package app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.sun.net.httpserver.HttpServer;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.category.CategoryListFragment;
import app.category.TrendingVideosFragment;
import app.video.list.CategoryAdapter2;
import app.video.list.VideoAdapter2;
import e.n.a.a.a.j.VideoStatusPrefs;

import static app.MainTest.adRows;
import static app.MainTest.row;
import static app.MainTest.scrollDown;
import static app.MainTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video lists: a category's, a language's, the search results; their empty pages and errors. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Builds an intent for a list screen: key carries the id or query, and title sets the toolbar
     * title.
     */
    static Intent list(Class<?> screen, String key, String value, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value).putExtra("title", title);
    }

    /**
     * A search uses the query as both the key's value and the title, plus SearchFrom=Search.
     */
    static Intent search(String query) {
        return list(Activity_VideoFindAll.class, "query", query, query).putExtra("SearchFrom", "Search");
    }

    /**
     * commit writes synchronously, so the next request already reads the new base URL.
     */
    static void baseUrl(String url) {
        VideoStatusPrefs.getInstance().prefs.edit().putString("baseUrl", url).commit();
    }

    @Test
    public void categoryGridOpensTheCategorysVideosInTheOrderOfTheSortTab() throws Exception {
        Activity_Main main = MainTest.main();
        CategoryListFragment grid = (CategoryListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frm_layout);
        Harness.idleUntil(() -> grid.categories.size() == 5);
        // four categories, then an ad row across both columns after the ad interval (4)
        assertEquals(1, grid.adapter.getItemViewType(4));
        ((CategoryAdapter2.CategoryViewHolder) row(grid.recyclerView, 0)).titleView.performClick();
        // Tapping the first category's title starts its list screen, and that intent builds the
        // next activity.
        Intent next = shadowOf(main).getNextStartedActivity();

        Activity_CategoryFind category = Robolectric.buildActivity(Activity_CategoryFind.class, next).setup().get();
        Harness.idleUntil(() -> category.videoList.getVisibility() == View.VISIBLE);
        assertEquals("Love", ((Toolbar) category.findViewById(R.id.mToolbar)).getTitle().toString());
        // The default order runs from 24 down to 4. The old tab must give exactly the reverse, and
        // the most-viewed tab its own order.
        assertEquals(Arrays.asList("Moonlight Love 24", "Promise Love 20", "Together Love 16",
                "Memories Love 12", "Heartbeat Love 8", "Smile Love 4"), titles(category.videos));
        category.sortOldText.performClick();
        // Each tab reloads through the swipe-refresh indicator, so the list is read only after
        // refreshing stops.
        Harness.idleUntil(() -> !category.swipeRefresh.isRefreshing());
        assertEquals(Arrays.asList("Smile Love 4", "Heartbeat Love 8", "Memories Love 12",
                "Together Love 16", "Promise Love 20", "Moonlight Love 24"), titles(category.videos));
        category.sortMostViewedText.performClick();
        Harness.idleUntil(() -> !category.swipeRefresh.isRefreshing());
        assertEquals(Arrays.asList("Heartbeat Love 8", "Together Love 16", "Moonlight Love 24",
                "Smile Love 4", "Memories Love 12", "Promise Love 20"), titles(category.videos));
        category.sortNewText.performClick();
        Harness.idleUntil(() -> !category.swipeRefresh.isRefreshing());
        assertEquals("Moonlight Love 24", titles(category.videos).get(0));
    }

    @Test
    public void trendingLanguageRowOpensTheLanguagesVideos() throws Exception {
        Activity_Main main = MainTest.main();
        TrendingVideosFragment feed = MainTest.trending(main);
        // The feed's header row holds a nested list of the three languages, and its first entry is
        // tapped.
        Harness.idleUntil(() -> feed.videoAdapter.languages.size() == 3);
        VideoAdapter2.CategoryHolder header = (VideoAdapter2.CategoryHolder) row(feed.recyclerView, 0);
        header.categoryList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();

        Activity_LanguageFind language = Robolectric.buildActivity(Activity_LanguageFind.class, next).setup().get();
        Harness.idleUntil(() -> language.videoList.getVisibility() == View.VISIBLE);
        assertEquals("Hindi", ((Toolbar) language.findViewById(R.id.mToolbar)).getTitle().toString());
        // titles() counts nine videos. The loop lets entries of view type 3 through without a
        // language check.
        assertEquals(9, titles(language.languageItems).size());
        for (Video video : language.languageItems) {
            assertTrue(video.getViewType() == 3 || "Hindi".equals(video.getLanguage_name()));
        }
        VideoAdapter2.VideoHolder first = (VideoAdapter2.VideoHolder) row(language.videoList, 0);
        assertEquals("Morning Birthday 27", first.titleView.getText().toString());
    }

    @Test
    public void languageVideosPagePastTheSecondPageUntilAnEmptyOneWithAdRowsAtTheInterval() throws Exception {
        Harness.home();
        // "0" is the language picker's "All": 27 videos, pages of 10
        Activity_LanguageFind all = Robolectric.buildActivity(Activity_LanguageFind.class,
                list(Activity_LanguageFind.class, "id", "0", "All")).setup().get();
        Harness.idleUntil(() -> all.videoList.getVisibility() == View.VISIBLE);
        // Page one holds 10 videos plus ad rows at 2, 7 and 12, which makes 13 items.
        assertEquals(13, all.videoAdapter.getItemCount());
        scrollDown(all.videoList);
        // Page two adds 10 videos and 2 ads (25 items), and page three the last 7 videos and 2 ads
        // (34 items), so item 33 is the 27th video.
        Harness.idleUntil(() -> all.languageItems.size() > 13);
        scrollDown(all.videoList);
        Harness.idleUntil(() -> all.languageItems.size() > 25);
        assertEquals(27, titles(all.languageItems).size());
        assertEquals("Rain Sad 1", all.languageItems.get(33).getTitle());
        // an ad after the second video, then after every 4 videos, on across the pages
        assertEquals(Arrays.asList(2, 7, 12, 17, 22, 27, 32), adRows(all.languageItems));

        scrollDown(all.videoList);
        // The fourth page comes back empty: paging stops and the loading row hides.
        Harness.idleUntil(() -> !all.canLoadMore && all.loadMoreLayout.getVisibility() == View.GONE);
        // A further scroll asks for nothing more: the row stays hidden, the count stays at 34 and
        // page stays at 3.
        scrollDown(all.videoList);
        assertEquals(View.GONE, all.loadMoreLayout.getVisibility());
        assertEquals(34, all.videoAdapter.getItemCount());
        assertEquals(Integer.valueOf(3), all.page);
    }

    @Test
    public void emptyPagesShowTheEmptyViewAndStopPaging() throws Exception {
        Activity_Main main = MainTest.main();
        // A query with no match shows the empty image and hides both the list and the error view.
        Activity_VideoFindAll none = Robolectric.buildActivity(Activity_VideoFindAll.class, search("zzz")).setup().get();
        Harness.idleUntil(() -> !none.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, none.emptyImage.getVisibility());
        assertEquals(View.GONE, none.recyclerView.getVisibility());
        assertEquals(View.GONE, none.errorLayout.getVisibility());

        // the trending feed's fourth page is empty: the next scroll asks for no page
        TrendingVideosFragment feed = MainTest.trending(main);
        // Each scroll must load one page: first 26 items, then 34.
        for (int size : new int[]{26, 34}) {
            scrollDown(feed.recyclerView);
            Harness.idleUntil(() -> feed.videos.size() == size);
        }
        scrollDown(feed.recyclerView);
        Harness.idleUntil(() -> !feed.canLoadMore && feed.loadMoreLayout.getVisibility() == View.GONE);
        scrollDown(feed.recyclerView);
        assertEquals(View.GONE, feed.loadMoreLayout.getVisibility());
        // pageIndex stays at the last page that had videos.
        assertEquals(Integer.valueOf(3), feed.pageIndex);
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        Harness.home();
        String server = VideoStatusPrefs.getInstance().prefs.getString("baseUrl", null);
        Activity_CategoryFind category = Robolectric.buildActivity(Activity_CategoryFind.class,
                list(Activity_CategoryFind.class, "id", "1", "Love")).setup().get();
        Activity_VideoFindAll found = Robolectric.buildActivity(Activity_VideoFindAll.class, search("Love")).setup().get();
        Activity_LanguageFind language = Robolectric.buildActivity(Activity_LanguageFind.class,
                list(Activity_LanguageFind.class, "id", "0", "All")).setup().get();
        Harness.idleUntil(() -> category.videoList.getVisibility() == View.VISIBLE && found.recyclerView.getVisibility() == View.VISIBLE
                && language.videoList.getVisibility() == View.VISIBLE);
        // The socket takes a free port and is closed at the end of the block, so nothing listens
        // there and requests to it fail to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            baseUrl("http://videoapp.example:" + free.getLocalPort() + "/");
        }
        scrollDown(category.videoList);
        scrollDown(found.recyclerView);
        scrollDown(language.videoList);
        // All three failed page requests hide their loading rows.
        Harness.idleUntil(() -> category.loadMoreLayout.getVisibility() == View.GONE && found.loadMoreLayout.getVisibility() == View.GONE
                && language.loadMoreLayout.getVisibility() == View.GONE);

        // each list's next page is asked for again: its loading row shows until the answer comes
        baseUrl(server);
        // Each check follows its scroll directly, with no idling, so the answer has not yet
        // arrived.
        scrollDown(category.videoList);
        assertEquals(View.VISIBLE, category.loadMoreLayout.getVisibility());
        scrollDown(found.recyclerView);
        assertEquals(View.VISIBLE, found.loadMoreLayout.getVisibility());
        scrollDown(language.videoList);
        assertEquals(View.VISIBLE, language.loadMoreLayout.getVisibility());
    }

    @Test
    public void aRowThatShowedAVideoWithNoLanguageShowsTheLanguageOfTheNext() throws Exception {
        Harness.home();
        Activity_VideoFindAll found = Robolectric.buildActivity(Activity_VideoFindAll.class, search("Love")).setup().get();
        Harness.idleUntil(() -> found.recyclerView.getVisibility() == View.VISIBLE);
        VideoAdapter2.VideoHolder first = (VideoAdapter2.VideoHolder) row(found.recyclerView, 0);
        // The holder is rebound by hand, first with the language cleared and then restored. This
        // shows one holder follows whichever video is bound to it.
        String language = found.videos.get(0).getLanguage_name();
        found.videos.get(0).setLanguage_name(null);
        found.videoAdapter.onBindViewHolder(first, 0);
        // With no language, the label is hidden.
        assertEquals(View.GONE, first.languageView.getVisibility());
        found.videos.get(0).setLanguage_name(language);
        found.videoAdapter.onBindViewHolder(first, 0);
        // Rebinding with a language shows the label again, carrying that text.
        assertEquals(View.VISIBLE, first.languageView.getVisibility());
        assertEquals(language, first.languageView.getText().toString());
    }

    /** A server on a free port of the app's host: Result false to all but getOurApps. */
    static HttpServer refusing() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // getOurApps gets Result true with one app; every other path gets Result false, code 0
            // and an empty ResultData.
            String data = exchange.getRequestURI().getPath().endsWith("getOurApps")
                    ? "true,\"ResponseCode\":\"1\",\"ResultData\":{\"app_id\":\"1\",\"app_name\":\"App\",\"app_url\":\"app\"}}"
                    : "false,\"ResponseCode\":\"0\",\"ResultData\":[]}";
            // Both bodies share the ResponseMsg prefix, and data completes the JSON object.
            byte[] body = ("{\"ResponseMsg\":\"\",\"Result\":" + data).getBytes(StandardCharsets.UTF_8);
            // The status is always 200 with a fixed length, so the failure is signalled only
            // through Result.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void resultFalseShowsTheErrorViewAndTryAgainReloads() throws Exception {
        Activity_Main main = MainTest.main();
        String server = VideoStatusPrefs.getInstance().prefs.getString("baseUrl", null);
        HttpServer refusing = refusing();
        try {
            // Screens created after this point ask the refusing server.
            baseUrl("http://videoapp.example:" + refusing.getAddress().getPort() + "/");
            Activity_VideoFindAll found = Robolectric.buildActivity(Activity_VideoFindAll.class, search("Love")).setup().get();
            Activity_LanguageFind language = Robolectric.buildActivity(Activity_LanguageFind.class,
                    list(Activity_LanguageFind.class, "id", "1", "Hindi")).setup().get();
            // Tab 1 is the trending feed. Its errorLayout can be null until the fragment's view
            // exists, hence the null check.
            TrendingVideosFragment feed = (TrendingVideosFragment) MainTest.tab(main, 1);
            Harness.idleUntil(() -> found.errorLayout.getVisibility() == View.VISIBLE
                    && language.errorLayout.getVisibility() == View.VISIBLE
                    && feed.errorLayout != null && feed.errorLayout.getVisibility() == View.VISIBLE);

            // The real server is put back before retrying. Only the search and the feed are
            // retried; the language screen is not checked again.
            baseUrl(server);
            found.tryAgainButton.performClick();
            feed.retryButton.performClick();
            Harness.idleUntil(() -> found.recyclerView.getVisibility() == View.VISIBLE
                    && feed.recyclerView.getVisibility() == View.VISIBLE && feed.videos.size() > 1);
            assertEquals(View.GONE, found.errorLayout.getVisibility());
            // The search for Love then yields six videos.
            assertEquals(6, titles(found.videos).size());
            assertEquals(View.GONE, feed.errorLayout.getVisibility());
        } finally {
            // Stops the refusing server even if an assertion failed.
            refusing.stop(0);
        }
    }

    @Test
    public void noServerShowsTheErrorViewAndTryAgainReloads() throws Exception {
        Harness.home();
        String server = VideoStatusPrefs.getInstance().prefs.getString("baseUrl", null);
        // Uses the same unused-port approach as above, so requests fail to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            baseUrl("http://videoapp.example:" + free.getLocalPort() + "/");
        }
        Activity_CategoryFind category = Robolectric.buildActivity(Activity_CategoryFind.class,
                list(Activity_CategoryFind.class, "id", "1", "Love")).setup().get();
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        // The category grid is the fragment held in frm_layout.
        CategoryListFragment grid = (CategoryListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frm_layout);
        Harness.idleUntil(() -> category.errorLayout.getVisibility() == View.VISIBLE
                && grid.errorLayout.getVisibility() == View.VISIBLE);

        baseUrl(server);
        // With the real server back, Retry reloads the grid and its error view hides.
        grid.retryButton.performClick();
        Harness.idleUntil(() -> !grid.categories.isEmpty());
        assertEquals(View.GONE, grid.errorLayout.getVisibility());
    }
}
