package e.d.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Stand-in for a third-party bottom-sheet dialog (VideoListAdapter's share dialog): a plain Dialog
 * that opens across the screen's width at its bottom.
 */
public class b extends Dialog {
    public b(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
