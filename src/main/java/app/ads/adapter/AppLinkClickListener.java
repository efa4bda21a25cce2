/*
 * Opens the tapped ad's app link. It reads the model at the stored position from the adapter's
 * list, parses its link as a URI and starts an ACTION_VIEW activity through the adapter's context.
 */
package app.ads.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AppLinkClickListener implements View.OnClickListener {

    public final AdListAdapter adapter;
    public final int position;

    public AppLinkClickListener(AdListAdapter adapterRef, int index) {
        adapter = adapterRef;
        position = index;
    }

    @Override
    public void onClick(View view) {
        String appLink = adapter.ads.get(position).getApplink();
        Uri uri = Uri.parse(appLink);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work even when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        adapter.context.startActivity(intent);
    }
}
