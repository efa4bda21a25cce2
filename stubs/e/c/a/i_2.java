package e.c.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Stands in for Glide's RequestBuilder under its obfuscated name: each step goes to the real one it holds. */
public final class i_2<T> {
    RequestBuilder<T> a;

    i_2(RequestBuilder<T> builder) {
        this.a = builder;
    }

    /** error(resourceId) */
    public i_2<T> a(int resourceId) {
        a = a.error(resourceId);
        return this;
    }

    /** placeholder(resourceId) */
    public i_2<T> b(int resourceId) {
        a = a.placeholder(resourceId);
        return this;
    }

    /** centerCrop() */
    public i_2<T> b() {
        a = a.centerCrop();
        return this;
    }

    /** thumbnail(sizeMultiplier) */
    public i_2<T> a_7(float sizeMultiplier) {
        a = a.thumbnail(sizeMultiplier);
        return this;
    }

    /** diskCacheStrategy(strategy) */
    public i_2<T> a(e.c.a.n.n.k strategy) {
        a = a.diskCacheStrategy(strategy.a);
        return this;
    }

    /** into(view) */
    public void a(ImageView view) {
        a.into(view);
    }
}
