package d.m.a;

/** Stands in for androidx BackStackRecord under its obfuscated name: a transaction begun on the real FragmentManager. */
public class a extends o {
    public a(j manager) {
        super(manager.a.beginTransaction());
    }
}
