package e.g.b.b.c;

import android.os.IBinder;

/** Stand-in for Google Play services' IObjectWrapper; a_2 is its Stub. */
public interface a {
    class a_2 implements a {
        /** asInterface */
        public static a a(IBinder binder) {
            return binder == null ? null : new a_2();
        }
    }
}
