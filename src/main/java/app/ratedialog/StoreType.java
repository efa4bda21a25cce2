/*
 * Picks which store link the positive rate button opens.
 */
package app.ratedialog;

public enum StoreType {
    GOOGLEPLAY,
    AMAZON,
}
