/*
 * A timer task that reveals an overlay for a tapped item. It runs on the timer's thread, so it
 * only marks the shared OverlayState as pending and posts a runnable to the activity's UI thread.
 * That runnable reads the controller held by the state. It notifies the reveal listener, shows the
 * overlay, cancels the touch on the target view, sets an optional blurred background, animates the
 * overlay in and records the target as the current item. Anything that clears state.pending before
 * the runnable runs turns the reveal into a no-op.
 */
package app.overlay;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import d.b.k.AppHelpers;

import java.util.TimerTask;

public class OverlayRevealTask extends java.util.TimerTask {
    public final OverlayController.OverlayState state;
    public final View view;

    public OverlayRevealTask(final OverlayController.OverlayState ovstate, final View view) {
        super();
        this.state = ovstate;
        this.view = view;
    }


    @Override
    public void run() {
        // Set before the runnable is posted, so code on the UI thread can cancel the reveal by
        // clearing it before the runnable executes.
        state.pending = true;
        state.runnable = new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread at run time rather than at posting time, so a cancel
                // that lands between posting and running is honoured.
                if (state.pending) {
                    final View targetView = view;
                    final int targetId = state.position;
                    OverlayController ctl = state.controller;
                    OverlayController.RevealListener revealListener = ctl.revealListener;
                    if (revealListener != null) {
                        revealListener.onReveal(targetView, targetId);
                    }
                    ctl.overlayView.setVisibility(View.VISIBLE);
                    // Cancel the touch gesture still running on the target view
                    MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    // Feeding ACTION_CANCEL to the target ends its own press or gesture handling,
                    // because the overlay now owns the interaction. The event is built at
                    // coordinates 0,0 with no meta state.
                    targetView.onTouchEvent(event);
                    // Returns the event to the MotionEvent pool, so it must not be touched after
                    // this line.
                    event.recycle();
                    // The blurred bitmap is computed from ctl.blurSource on the UI thread each
                    // time a reveal happens, and only when blur is enabled.
                    if (ctl.blurEnabled) {
                        ctl.overlayView.setBackground(null);
                        ctl.overlayView.setBackground(
                                new BitmapDrawable(ctl.host.activity.getResources(), AppHelpers.blur(ctl.blurSource)));
                    }
                    TranslateAnimator translateAnimator = ctl.translateAnimator;
                    // The translated view becomes opaque at once. The anchor view fades up to full
                    // alpha over 275 ms with an overshoot of 1.2. The translated view scales back
                    // to 1 on both axes over the same 275 ms, in one AnimatorSet, so X and Y stay
                    // in step.
                    translateAnimator.translatedView.setAlpha(1.0F);
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(translateAnimator.anchorView, "alpha", 1.0F);
                    alphaAnimator.setInterpolator(new OvershootInterpolator(1.2F));
                    long duration = 275;
                    alphaAnimator.setDuration(duration);
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(translateAnimator.translatedView, "scaleX", 1.0F);
                    scaleXAnimator.setDuration(duration);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(translateAnimator.translatedView, "scaleY", 1.0F);
                    scaleYAnimator.setDuration(duration);
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new OvershootInterpolator(1.2F));
                    set.play(scaleXAnimator).with(scaleYAnimator);
                    set.start();
                    alphaAnimator.start();
                    ViewGroup parentView = ctl.host.parentView;
                    if (parentView != null) {
                        // Stops the parent (for example a scrolling list) from stealing the
                        // touches that follow, so the gesture stays with the overlay.
                        parentView.requestDisallowInterceptTouchEvent(true);
                    }
                    // Drag offsets start from zero for the newly revealed item.
                    ctl.offsetX = 0;
                    ctl.offsetY = 0;
                    OverlayController.ItemInfo currentItem = ctl.currentItem;
                    currentItem.view = targetView;
                    currentItem.position = targetId;
                    // Cleared only after a reveal has run. When pending was false, the stored
                    // runnable stays in place.
                    state.runnable = null;
                }
            }
        };
        state.controller.host.activity.runOnUiThread(state.runnable);
    }
}
