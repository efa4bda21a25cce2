package app;

import android.content.Intent;
import android.os.Looper;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import e.n.a.a.a.j.VideoStatusPrefs;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stub servers once for the test JVM and runs the main looper until the app's answers have come. */
public final class Harness {

    private Harness() {
    }

    /** The stub servers, started by the first test that needs them and left running for the JVM. */
    public static void server() throws Exception {
        // A system property marks the start. It is shared by the whole JVM, whichever class loader
        // loaded this class.
        if (System.getProperty("stubserver.started") == null) {
            StubServer.start();
            System.setProperty("stubserver.started", "true");
        }
    }

    /** Idles the main looper until done holds (Retrofit answers on it), for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. Each round idles the looper so callbacks
        // posted to it run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle and check after the loop, so a condition met during the last sleep still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the app's answer did not come", done.getAsBoolean());
    }

    /**
     * Idles until the app starts an activity with this action and gives its intent. Others started
     * meanwhile are passed over: a home page's storage permission request can come late, when an
     * earlier test's answer has already stored the settings that home() waits for.
     */
    public static Intent started(String action) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // The loop stops at the first match, so activities started after it stay queued for
            // later calls.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (action.equals(next.getAction())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Empties FileProvider's static cache of roots: it outlives the test that filled it, with that
     * test's external storage folder, while each test gets a fresh one.
     */
    public static void freshFileProvider() throws Exception {
        // sCache is FileProvider's private static field. Reading it needs reflection and depends
        // on that name.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the home page, as the splash does, and waits until it has stored the server's settings. */
    public static Activity_HomePage home() throws Exception {
        server();
        Activity_HomePage home = Robolectric.buildActivity(Activity_HomePage.class).setup().get();
        // The home page stores baseUrlVideo only once the settings answer has come, so its
        // presence is the signal.
        idleUntil(() -> VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", null) != null);
        return home;
    }
}
