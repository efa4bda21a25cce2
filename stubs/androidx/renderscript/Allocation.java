package androidx.renderscript;

/** Stand-in for androidx RenderScript's Allocation (not served by any registry). */
public class Allocation {
    final Type type;

    public Allocation(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
