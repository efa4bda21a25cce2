/*
 * Horizontal search bar built in code: a single-line query field that takes the spare width,
 * followed by a padded search button. Both the keyboard's search action and a button tap go
 * through confirmSearch. confirmSearch reads the field's current text and hands it, together with
 * this view, to the one registered listener. With no listener set, confirming does nothing.
 */
package com.torvefen.persistentsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvefen.persistentsearchview.widgets.AdvancedEditText;

/**
 * Search bar: a query field (AdvancedEditText) and a search button. The keyboard's search action
 * or the button hands the typed query to the OnSearchConfirmedListener.
 */
public class PersistentSearchView extends LinearLayout {
    public final AdvancedEditText inputQueryEt;
    public final TextView searchButton;
    /**
     * Holds at most one listener: setting another replaces it, and setting null turns confirmation
     * off.
     */
    public OnSearchConfirmedListener onSearchConfirmedListener;

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inputQueryEt = new AdvancedEditText(context);
        inputQueryEt.setSingleLine(true);
        inputQueryEt.setHint(android.R.string.search_go);
        inputQueryEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Only IME_ACTION_SEARCH is consumed, by returning true; other actions return false so the
        // field's default handling still runs.
        inputQueryEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    confirmSearch();
                    return true;
                }
                return false;
            }
        });
        // A width of 0 with weight 1 makes the field take whatever row width is left once the
        // button is measured.
        addView(inputQueryEt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchButton = new TextView(context);
        searchButton.setText(android.R.string.search_go);
        // Converts 12dp to pixels: at density 2.0 this is 12 * 2.0 = 24 px, and at density 1.5 it
        // is 18 px; the cast drops any fraction.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        searchButton.setPadding(pad, pad, pad, pad);
        searchButton.setOnClickListener(v -> confirmSearch());
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchConfirmedListener(OnSearchConfirmedListener listener) {
        this.onSearchConfirmedListener = listener;
    }

    public void confirmSearch() {
        if (onSearchConfirmedListener != null) {
            // The text is passed as typed, without trimming, so an empty field confirms an empty
            // query.
            onSearchConfirmedListener.onSearchConfirmed(this, inputQueryEt.getText().toString());
        }
    }

    public interface OnSearchConfirmedListener {
        void onSearchConfirmed(PersistentSearchView searchView, String query);
    }
}
