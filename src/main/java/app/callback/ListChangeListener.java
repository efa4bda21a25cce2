/*
 * Callback for a changed item range or a whole replaced list.
 */
package app.callback;

import java.util.List;

public interface ListChangeListener<DS extends List<IT>, IT> {

    void onItemRangeChanged(int start, int itemCount);

    void onListChanged(DS list);
}
