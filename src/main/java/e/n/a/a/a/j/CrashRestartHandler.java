package e.n.a.a.a.j;

import android.app.Activity;
import android.content.Intent;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_SplashScreen;

/**
 * On an uncaught exception, starts the app again at its splash in a new task and ends this
 * process.
 */
public class CrashRestartHandler implements Thread.UncaughtExceptionHandler {
    public final Activity activity;

    public CrashRestartHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intent intent = new Intent(activity, Activity_SplashScreen.class);
        // NEW_TASK allows starting from any context; CLEAR_TASK drops the old stack, so the splash
        // is the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Ends the process after handing the start to the system, so the crashed state isn't
        // reused.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
