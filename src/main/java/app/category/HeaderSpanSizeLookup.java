/*
 * Makes header rows span the whole width of the category grid.
 */
package app.category;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid view helper for categories listing
 */

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CategoryListFragment fragment;

    public HeaderSpanSizeLookup(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // An item of view type 1 takes 2 spans and every other item takes 1, so in a two-column
        // grid a header fills a full row.
        return (fragment.adapter.getItemViewType(position) == 1 ? 2 : 1);
    }
}
