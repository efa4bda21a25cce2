package d.i.d;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stands in for androidx ActivityCompat under its obfuscated name. */
public class a {
    /** requestPermissions */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
