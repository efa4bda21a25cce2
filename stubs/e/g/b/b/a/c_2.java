package e.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.g.b.b.e.a.o3;
import e.g.b.b.e.a.wa2;

/**
 * Stand-in for Google Mobile Ads' AdLoader: no network; a load answers, on the main looper,
 * through the registered native-ad listener with plain ads.
 */
public class c_2 {
    final wa2 builder;

    public c_2(Context context, wa2 builder) {
        this.builder = builder;
    }

    /** loadAd */
    public void a(d_2 request) {
        a(request, 1);
    }

    /** loadAds */
    public void a(d_2 request, int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count && builder.adLoadedListener != null; i++) {
                builder.adLoadedListener.a(new o3());
            }
        });
    }
}
