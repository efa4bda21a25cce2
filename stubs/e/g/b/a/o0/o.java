package e.g.b.a.o0;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is fetched. */
public class o implements g_2.a {
    public o(Context context, String userAgent, w listener) {
    }
}
