/*
 * Callback for an ImageView being shown, hidden or toggled, each call carrying a pauseButton flag.
 */
package app.image.callbacks;

import android.widget.ImageView;

public interface ImageAnimationListener {

    void onImageShown(ImageView image, boolean pauseButton);
    void onImageHidden(ImageView image, boolean pauseButton);
    void onImageToggled(ImageView image, boolean pauseButton);
}
