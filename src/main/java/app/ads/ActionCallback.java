/*
 * A single-method hook that ad code runs once its step is over, as AdDismissAction does when an ad
 * closes.
 */
package app.ads;

public interface ActionCallback {
    void onAction();
}
