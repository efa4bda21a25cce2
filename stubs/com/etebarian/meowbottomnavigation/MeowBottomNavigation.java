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
 * tells the reselect listener; show(id, anim) selects without a click.
 */
public class MeowBottomNavigation extends LinearLayout {
    final List<Model> items = new ArrayList<>();
    final List<ImageView> cells = new ArrayList<>();
    int selectedId = -1;
    ClickListener clickListener;
    ShowListener showListener;
    ReselectListener reselectListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(final Model item) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(item.getIcon());
        cell.setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
        cell.setAlpha(0.5f);
        cell.setOnClickListener(v -> {
            if (selectedId == item.getId()) {
                if (reselectListener != null) reselectListener.onReselectItem(item);
                return;
            }
            show(item.getId(), true);
            if (clickListener != null) clickListener.onClickItem(item);
        });
        items.add(item);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * enableAnimation is ignored here and the icons only switch alpha, unlike the library, which
     * animates the move to the selected item when it is true.
     */
    public void show(int id, boolean enableAnimation) {
        selectedId = id;
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).getId() == id;
            cells.get(i).setSelected(selected);
            cells.get(i).setAlpha(selected ? 1f : 0.5f);
            if (selected && showListener != null) showListener.onShowItem(items.get(i));
        }
    }

    public boolean isShowing(int id) {
        return selectedId == id;
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    /** An item: its id and icon drawable resource. */
    public static class Model {
        final int id;
        final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ReselectListener {
        default void onReselectItem(Model item) {
        }
    }

    public interface ShowListener {
        default void onShowItem(Model item) {
        }
    }
}
