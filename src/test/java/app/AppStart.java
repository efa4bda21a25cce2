package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import e.n.a.a.a.j.VideoStatusPrefs;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: starts the stub servers, opens the launcher activity under
 * Robolectric, lets the main looper run through the splash to the home page, writes a PNG of each
 * screen it shows under target/screens/ and prints the screens it showed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 only when the run passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // try-with-resources stops the stub servers even when the run throws.
        try (StubServer server = StubServer.start()) {
            Activity splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().get();
            show(splash, "1-splash");
            // Robolectric's main looper is paused. Five seconds of simulated time lets the
            // splash's delayed work run; no real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null if the splash started nothing in that time, and the next line then throws.
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Built with the same intent, so its extras reach the next activity.
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // The home page fetches its base URLs and settings from the server; run the looper
            // until the answers have been stored.
            for (int i = 0; i < 200 && VideoStatusPrefs.getInstance().prefs.getString("baseUrlVideo", null) == null; i++) {
                // Up to 200 rounds of 50 ms, about 10 seconds of real time. The server answers are
                // posted to the main looper by the client's callback executor, so only idle()
                // delivers them.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(home, "2-home");
            System.out.println("baseUrl stored: " + VideoStatusPrefs.getInstance().prefs.getString("baseUrl", null));
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The decor view must be laid out by now; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
