package e.d.a;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for a third-party dialog (VideoListAdapter's share dialog): a plain Dialog. */
public class b extends Dialog {
    public b(Context context) {
        super(context);
    }
}
