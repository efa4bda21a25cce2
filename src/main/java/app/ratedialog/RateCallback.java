/*
 * Receives the dialog button id after a rate-dialog button is handled.
 */
package app.ratedialog;

public interface RateCallback {
    void onButtonClicked(int which);
}
