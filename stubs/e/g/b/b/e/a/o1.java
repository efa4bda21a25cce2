package e.g.b.b.e.a;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd.Image; a_5 is its drawable. */
public final class o1 {
    public final Drawable a_5;

    public o1(Drawable drawable) {
        a_5 = drawable;
    }
}
