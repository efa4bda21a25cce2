package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.customizeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view in layouts (titles, labels, marquee rows).
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * Only the (Context, AttributeSet) constructor, the one layout inflation calls, is defined.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
