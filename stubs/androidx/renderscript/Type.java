package androidx.renderscript;

/** Stand-in for androidx RenderScript's Type (not served by any registry). */
public class Type {
    final Element element;

    public Type(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
