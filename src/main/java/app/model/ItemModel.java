package app.model;

/**
 * Marker for the items that BaseItemAdapter and ItemContract bind.
 */
public interface ItemModel {
}
