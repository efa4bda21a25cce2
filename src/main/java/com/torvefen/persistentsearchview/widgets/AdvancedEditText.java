/*
 * An edit text that lets outside code see each touch event before the view does: a listener set
 * through setTouchEventInterceptor runs first, and when it returns true the event is consumed. The
 * listener is dropped when the view leaves its window.
 */
package com.torvefen.persistentsearchview.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class AdvancedEditText extends AppCompatEditText {

    public View.OnTouchListener touchEventInterceptor;

    public AdvancedEditText(Context context) {
        super(context);
    }

    public AdvancedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the interceptor on detach stops a detached view from keeping the listener, and
        // anything that listener refers to, alive.
        setTouchEventInterceptor(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no interceptor is set, or it returns false, the event falls through to the normal
        // edit text handling.
        if(touchEventInterceptor != null && touchEventInterceptor.onTouch(this, event))
            return true;

        return super.onTouchEvent(event);
    }

    public final void setTouchEventInterceptor(View.OnTouchListener touchEventInterceptor) {
        this.touchEventInterceptor = touchEventInterceptor;
    }

}
