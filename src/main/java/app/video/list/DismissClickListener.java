/*
 * Closes the share dialog held in the adapter's shareDialog field whenever the view is clicked.
 */
package app.video.list;

import android.view.View;

public class DismissClickListener implements View.OnClickListener{
    public final VideoListAdapter adapter;

    public DismissClickListener(VideoListAdapter adapter){
      this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.shareDialog.dismiss();
    }
}
