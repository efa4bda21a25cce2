/*
 * Slides a view along the screen's long axis. In portrait it animates translationY; in landscape
 * it animates translationX. It gives the animation only the part of the requested duration that
 * has not yet passed since a given start time. For any other orientation value, nothing is
 * animated.
 */
package app.overlay;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class TranslateAnimator {
    public View translatedView;
    public android.content.Context context;
    public View anchorView;

    public TranslateAnimator(Context context, View anchor, View translatedView) {
        this.context = context;
        this.anchorView = anchor;
        this.translatedView = translatedView;
    }

    /**
     * start must come from System.currentTimeMillis, the same clock as now. Example: duration 300
     * and start 120 ms ago give an animation of 180 ms. If 300 ms or more have passed, the
     * duration clamps to 0 and the view jumps to its target.
     */
    public void animateTranslation(float width, float height, int duration, long start, float z) {
        long now = System.currentTimeMillis();
        long diff = now - start;
        if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            // The offset is an eighth of the height, but never less than z. Example: height 1600
            // gives 200, so z 250 yields 250 and z 150 yields 200. The width is ignored in this
            // branch.
            float translationY = Math.max(height / 8f, z);
            ObjectAnimator animator = ObjectAnimator.ofFloat(translatedView, "translationY", translationY);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(Math.max(0, duration - diff));
            animator.start();
        } else if (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // Same rule as the portrait branch, on the width: width 2400 gives 300, raised to z if
            // z is larger.
            float translationX = Math.max(width / 8f, z);
            ObjectAnimator animator = ObjectAnimator.ofFloat(translatedView, "translationX", translationX);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(Math.max(0, duration - diff));
            animator.start();
        }
    }
}
