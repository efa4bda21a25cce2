package e.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stands in for Glide (with its RequestManager) under its obfuscated name: hands on to real Glide. */
public final class b {
    final RequestManager a;

    b(RequestManager manager) {
        this.a = manager;
    }

    /** Glide.with(activity or context) */
    public static b a(Context context) {
        return new b(Glide.with(context));
    }

    /** Glide.with(context) */
    public static b a_5(Context context) {
        return new b(Glide.with(context));
    }

    /** load(url) */
    public i_2<Drawable> a(String url) {
        return new i_2<>(a.load(url));
    }
}
