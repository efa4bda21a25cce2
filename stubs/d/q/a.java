package d.q;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for androidx MultiDex under its obfuscated name. Not served here; every VM this app
 * runs on (ART, or the JVM under Robolectric) loads secondary dex files itself.
 */
public class a {
    /** Whether the VM loads secondary dex files itself: from java.vm.version, major 2 or more (ART, or any JVM). */
    public static final boolean a_5 = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String version) {
        if (version == null) return false;
        try {
            return Integer.parseInt(version.split("[.+-]")[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Would install the secondary dex files of the apk; no VM this app runs on needs it. */
    public static void a(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) throws IOException {
        throw new IOException("secondary dex install is not supported: the VM loads them itself");
    }
}
