package h.o0;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands in for OkHttp's internal Util under its obfuscated name. */
public final class c_2 {
    /** checkDuration: the duration in millis, checked to fit an int */
    public static int a(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    /** immutableMap */
    public static <K, V> Map<K, V> a(Map<K, V> map) {
        return Util.immutableMap(map);
    }
}
