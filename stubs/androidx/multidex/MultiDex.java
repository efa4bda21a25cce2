package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for androidx MultiDex (not served here), with the two members the app's own install step
 * calls. Every VM this app runs on (ART, or the JVM under Robolectric) loads secondary dex files
 * itself.
 */
public class MultiDex {
    /** Whether the VM loads secondary dex files itself: from java.vm.version, major 2 or more (ART, or any JVM). */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVMMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVMMultidexCapable(String version) {
        if (version == null) return false;
        try {
            return Integer.parseInt(version.split("[.+-]")[0]) >= 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Would install the secondary dex files of the apk; no VM this app runs on needs it. */
    public static void doInstallation(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) throws IOException {
        // This always throws. The real library extracts and installs the secondary dex files.
        throw new IOException("secondary dex install is not supported: the VM loads them itself");
    }
}
