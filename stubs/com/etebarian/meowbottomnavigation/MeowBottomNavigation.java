package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MeowBottomNavigation (not served by any registry): a plain bar of its items'
 * icons. A tap selects an item (show listener, then click listener) or, on the selected one,
 * tells the reselect listener; a(id, anim) selects without a click.
 */
public class MeowBottomNavigation extends LinearLayout {
    final List<e_2> items = new ArrayList<>();
    final List<ImageView> cells = new ArrayList<>();
    int selectedId = -1;
    b clickListener;
    g_2 showListener;
    f_2 reselectListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** add */
    public void a(final e_2 item) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(item.b);
        cell.setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        cell.setAlpha(0.5f);
        cell.setOnClickListener(v -> {
            if (selectedId == item.a) {
                if (reselectListener != null) reselectListener.a(item);
                return;
            }
            a(item.a, true);
            if (clickListener != null) clickListener.a(item);
        });
        items.add(item);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** show */
    public void a(int id, boolean enableAnimation) {
        selectedId = id;
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).a == id;
            cells.get(i).setSelected(selected);
            cells.get(i).setAlpha(selected ? 1f : 0.5f);
            if (selected && showListener != null) showListener.a(items.get(i));
        }
    }

    /** isShowing */
    public boolean a(int id) {
        return selectedId == id;
    }

    public void setOnClickMenuListener(b listener) {
        clickListener = listener;
    }

    public void setOnShowListener(g_2 listener) {
        showListener = listener;
    }

    public void setOnReselectListener(f_2 listener) {
        reselectListener = listener;
    }

    /** An item: a = id, b = icon drawable resource. */
    public static class e_2 {
        public final int a;
        public final int b;

        public e_2(int id, int icon) {
            a = id;
            b = icon;
        }
    }

    /** Click listener. */
    public interface b {
        void a(e_2 item);
    }

    /** Reselect listener. */
    public interface f_2 {
        default void a(e_2 item) {
        }
    }

    /** Show listener. */
    public interface g_2 {
        default void a(e_2 item) {
        }
    }
}
