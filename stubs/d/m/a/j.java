package d.m.a;

import androidx.fragment.app.FragmentManager;

/** Stands in for androidx FragmentManager under its obfuscated name: holds the activity's real FragmentManager. */
public class j {
    public final FragmentManager a;

    public j(FragmentManager manager) {
        this.a = manager;
    }
}
