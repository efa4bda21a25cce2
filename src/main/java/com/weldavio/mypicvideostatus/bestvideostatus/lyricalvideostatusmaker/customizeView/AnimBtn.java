/*
 * A text view that works as a toggle. When checked, it fills its background with the text colour
 * it had from the layout and draws its text in white. When unchecked, it has a transparent
 * background and its original text colour.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Checkable button with its word from the layout: checked it shows filled, unchecked outlined in
 * its text colour.
 */
public class AnimBtn extends AppCompatTextView implements Checkable {
    public boolean checked;
    /**
     * Read once, before any setChecked call, because setChecked both uses it and overwrites the
     * text colour.
     */
    public final int baseTextColor;

    public AnimBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseTextColor = getCurrentTextColor();
        // 8dp in pixels, halved to 4dp per side. For example, at density 2.0, pad is 16 and each
        // side gets 8px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        setClickable(true);
        // Starts unchecked, so the initial look matches the checked field.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundColor(checked ? baseTextColor : Color.TRANSPARENT);
        setTextColor(checked ? Color.WHITE : baseTextColor);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
