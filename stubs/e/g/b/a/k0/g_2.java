package e.g.b.a.k0;

import android.net.Uri;
import android.os.Handler;

/** Stand-in for ExoPlayer's ExtractorMediaSource: holds the uri to play. */
public final class g_2 {
    public final Uri uri;

    public g_2(Uri uri, e.g.b.a.o0.g_2.a dataSourceFactory, e.g.b.a.h0.c_2 extractorsFactory, Handler handler, Object eventListener) {
        this.uri = uri;
    }
}
