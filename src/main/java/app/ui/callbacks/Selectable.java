package app.ui.callbacks;

/**
 * Marker interface with no methods.
 */
public interface Selectable {
}
