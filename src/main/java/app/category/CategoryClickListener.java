package app.category;

import android.view.View;

/**
 * Category language click listener: updates the "CategoryLanguage" entry and reloads the list
 */

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryListFragment fragment;

    public CategoryClickListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The entry is written before the reload so the reloaded list reads the cleared language.
        d.b.k.AppHelpers.saveList(fragment.activity, null, "CategoryLanguage");
        fragment.reloadNeeded();
    }
}
