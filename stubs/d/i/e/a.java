package d.i.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands in for androidx ContextCompat under its obfuscated name. */
public class a {
    /** checkSelfPermission */
    public static int a_7(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
