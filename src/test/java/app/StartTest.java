/*
 * Checks how the app starts. The splash screen opens the home page after a delay longer than four
 * seconds and at most five. After Harness.home(), the VideoStatusPrefs singleton holds the
 * server's three base URLs and its ads type.
 */
package app;

import android.content.Intent;
import android.os.Looper;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import e.n.a.a.a.j.VideoStatusPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheHomePageAfterItsDelay() {
        Activity_SplashScreen splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
        // idleFor moves the virtual clock and runs only the main-looper tasks due within it.
        // Nothing has started after 4 s, while 4 + 1 = 5 s does start the home page, so the delay
        // lies in (4 s, 5 s].
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_HomePage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homePageStoresTheServersBaseUrlsAndSettings() throws Exception {
        Harness.home();
        VideoStatusPrefs prefs = VideoStatusPrefs.getInstance();
        // Each key is read with a null default, so a missing key fails the assert instead of
        // matching a fallback.
        assertEquals("http://videoapp.example/app/apiv2/", prefs.prefs.getString("baseUrl", null));
        assertEquals("http://videoapp.example/media/images/", prefs.prefs.getString("baseUrlImage", null));
        assertEquals("http://videoapp.example/media/videos/", prefs.prefs.getString("baseUrlVideo", null));
        // The ads type is stored as the string "1", not as an int.
        assertEquals("1", prefs.prefs.getString("ads_type", null));
    }
}
