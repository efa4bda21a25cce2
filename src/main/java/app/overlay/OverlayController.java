package app.overlay;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.overlay.timer.TimerHolder;

import java.util.Timer;

/**
 * Long-press peek over a list. A registered view held down for PEEK_DELAY ms shows the peek layout
 * over the activity (OverlayRevealTask) and tells revealListener.onReveal; letting go hides it,
 * tells itemActionListener and then revealListener.onPop.
 */
public class OverlayController {
    /**
     * PEEK_DELAY is how long a press must be held before the peek shows. PEEK_SCALE is the peek
     * view's scale while hidden; pop resets it so every reveal starts from the same size.
     */
    public static final long PEEK_DELAY = 200;
    public static final float PEEK_SCALE = 0.75f;

    public final Builder host;
    /** Full-screen layer over the activity's content; the peek view sits in it. */
    public final View overlayView;
    /** The inflated peek layout. */
    public final View popupView;
    public View blurSource;
    public boolean blurEnabled = true;
    public final TranslateAnimator translateAnimator;
    public RevealListener revealListener;
    public ItemActionListener itemActionListener;
    public int offsetX, offsetY;
    public final ItemInfo currentItem = new ItemInfo();
    public final TimerHolder revealTimer = new TimerHolder();

    public OverlayController(Builder builder) {
        host = builder;
        Activity activity = builder.activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        // Alpha 0xB0 gives black at about 69% opacity (176/255).
        layer.setBackgroundColor(0xB0000000);
        // Clickable, so touches on the dim layer are consumed and do not reach the views beneath.
        layer.setClickable(true);
        // Starts hidden and fully transparent, and pop restores both. A reveal has to change both
        // to be seen.
        layer.setVisibility(View.GONE);
        layer.setAlpha(0f);
        // The layer is passed only to get its layout params (attach is false). The view is added
        // below with centred, margined params.
        popupView = LayoutInflater.from(activity).inflate(builder.peekLayoutId, layer, false);
        // 16 dp in pixels. Example: density 3.0 gives 48 px.
        int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        layer.addView(popupView, params);
        popupView.setScaleX(PEEK_SCALE);
        popupView.setScaleY(PEEK_SCALE);
        // Added last to android.R.id.content, so it draws above all of the activity's views.
        content.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView = layer;
        blurSource = content;
        translateAnimator = new TranslateAnimator(activity, layer, popupView);
    }

    /** Hides the peek shown for the view at position and tells the listeners. */
    public void pop(View view, int position) {
        if (itemActionListener != null) {
            itemActionListener.onItemAction(view, position);
        }
        overlayView.setVisibility(View.GONE);
        overlayView.setAlpha(0f);
        popupView.setScaleX(PEEK_SCALE);
        popupView.setScaleY(PEEK_SCALE);
        // Lets the parent intercept touches again, so it can scroll after the peek.
        if (host.parentView != null) {
            host.parentView.requestDisallowInterceptTouchEvent(false);
        }
        // After pop, no item is held as the peeked one.
        currentItem.view = null;
        if (revealListener != null) {
            revealListener.onPop(view, position);
        }
    }

    /**
     * Timer.cancel drops a reveal that has not run yet, while a task already running finishes. The
     * field is cleared because a cancelled Timer cannot schedule again.
     */
    public void cancelTimer() {
        if (revealTimer.timer != null) {
            revealTimer.timer.cancel();
            revealTimer.timer = null;
        }
    }

    public interface RevealListener {
        void onReveal(View view, int position);

        void onPop(View view, int position);
    }

    public interface ItemActionListener {
        void onItemAction(View view, int position);
    }

    /**
     * Click listener set beside an OverlayState on a peek view: it does nothing, but makes the view
     * clickable so that it keeps the touch stream the peek needs.
     */
    public static class PeekClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    public static class ItemInfo {
        public View view;
        public int position;
    }

    public static class Builder {
        public final Activity activity;
        public ViewGroup parentView;
        public int peekLayoutId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public OverlayController build() {
            return new OverlayController(this);
        }
    }

    /**
     * Touch listener of one registered view. pending is true from the moment the reveal timer
     * fires; runnable is non-null while that reveal is still queued for the UI thread.
     */
    public class OverlayState implements View.OnTouchListener {
        /**
         * Gives OverlayRevealTask access to the controller that owns this state.
         */
        public final OverlayController controller = OverlayController.this;
        public final int position;
        public boolean pending;
        public Runnable runnable;

        public OverlayState(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Taken before the switch, because UP and CANCEL clear pending and then need the
            // earlier value.
            boolean shown = pending;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pending = false;
                    shown = false;
                    // revealTimer is shared by every OverlayState of this controller, so a new
                    // press also cancels a reveal pending for another view.
                    cancelTimer();
                    revealTimer.timer = new Timer();
                    // The task runs on the Timer's own thread after PEEK_DELAY ms.
                    revealTimer.timer.schedule(new OverlayRevealTask(this, view), PEEK_DELAY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    cancelTimer();
                    pending = false;
                    // A reveal still queued just becomes a no-op; one already shown is popped.
                    if (shown && runnable == null) {
                        pop(view, position);
                    }
                    break;
            }
            // Returns false on DOWN, so the view's own handling takes the press; clickability
            // (PeekClickListener) keeps MOVE and UP arriving. Once the reveal has fired, returning
            // true consumes the rest of the gesture.
            return shown;
        }
    }
}
