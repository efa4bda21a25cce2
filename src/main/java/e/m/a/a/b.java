package e.m.a.a;

import android.view.View;

/**
 * Click listener set beside c_2.h_2 on a peek view: it does nothing, but makes the view clickable
 * so that it keeps the touch stream the peek needs.
 */
public class b implements View.OnClickListener {
    public final c_2 controller;

    public b(c_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
    }
}
