package androidx.renderscript;

/** Stand-in for androidx RenderScript's Element (not served by any registry). */
public class Element {
    public boolean isCompatible(Element element) {
        // This checks identity only. The real one also accepts an element with the same data type,
        // kind and size.
        return this == element;
    }
}
