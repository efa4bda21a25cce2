package d.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stands in for androidx FragmentTransaction under its obfuscated name: hands each step on to a real FragmentTransaction. */
public abstract class o {
    /** Custom animations (enter, exit, pop enter, pop exit), taken by the next fragment added. */
    public int a_4, b_3, c, d_4;
    final FragmentTransaction t;

    o(FragmentTransaction t) {
        this.t = t;
    }

    /** add(containerViewId, fragment) */
    public o a(int containerViewId, Fragment fragment) {
        t.setCustomAnimations(a_4, b_3, c, d_4);
        t.add(containerViewId, fragment);
        return this;
    }

    /** replace(containerViewId, fragment) */
    public o b(int containerViewId, Fragment fragment) {
        t.setCustomAnimations(a_4, b_3, c, d_4);
        t.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack(name) */
    public o a(String name) {
        t.addToBackStack(name);
        return this;
    }

    /** commit() */
    public int a() {
        return t.commit();
    }
}
