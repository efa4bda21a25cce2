package com.google.android.gms.dynamic;

import android.os.IBinder;

/** Stand-in for Google Play services' IObjectWrapper. */
public interface IObjectWrapper {
    class Stub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            // Gives a new Stub that ignores the binder, unlike the real method, which wraps the
            // binder itself.
            return binder == null ? null : new Stub();
        }
    }
}
