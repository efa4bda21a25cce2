package e.c.a.n.n;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands in for Glide's DiskCacheStrategy under its obfuscated name: holds a real one. */
public final class k {
    /** ALL */
    public static final k a_4 = new k(DiskCacheStrategy.ALL);
    /** RESOURCE */
    public static final k d = new k(DiskCacheStrategy.RESOURCE);

    public final DiskCacheStrategy a;

    k(DiskCacheStrategy strategy) {
        this.a = strategy;
    }
}
