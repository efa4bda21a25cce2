package e.g.b.a.p0;

import android.content.Context;
import android.os.Build;

/** Stand-in for ExoPlayer's Util. */
public final class s {
    /** getUserAgent */
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
