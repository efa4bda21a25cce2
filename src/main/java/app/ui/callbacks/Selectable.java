package app.ui.callbacks;

/**
 * A list screen that can drop one of its rows.
 */
public interface Selectable {
    void removeItem(int position);
}
