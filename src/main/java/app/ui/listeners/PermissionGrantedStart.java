/*
 * Runs after the ad step started by PermissionRetryAction and opens the player for the clicked
 * search result. It looks up the video by the stored position in the search activity's videos
 * list. An is_fullscreen of "0" uses createIntent, "1" uses createFullscreenIntent, and any other
 * value opens nothing. Both paths put the search label under FROM, start the intent for result
 * with request code 501 and apply the same enter and exit animation.
 */
package app.ui.listeners;

import android.content.Intent;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.ads.ActionCallback;

public class PermissionGrantedStart implements ActionCallback {
    public final PermissionRetryAction retryAction;

    public PermissionGrantedStart(PermissionRetryAction action) {
        retryAction = action;
    }

    @Override
    public void onAction() {
        // is_fullscreen is read when this action runs, not when the item was clicked.
        if (retryAction.listener.videoFindAllActivity.videos.get(retryAction.position).getIs_fullscreen().equalsIgnoreCase("0")) {
            Intent intent = d.b.k.AppHelpers.createIntent(retryAction.listener.videoFindAllActivity,retryAction.listener.videoFindAllActivity.videos, retryAction.position);
            intent.putExtra("FROM",retryAction.listener.videoFindAllActivity.getString(R.string.txt_search));
            retryAction.listener.videoFindAllActivity.startActivityForResult(intent,501);
            retryAction.listener.videoFindAllActivity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
        } else if (retryAction.listener.videoFindAllActivity.videos.get(retryAction.position).getIs_fullscreen().equalsIgnoreCase("1")) {
            Intent intent = d.b.k.AppHelpers.createFullscreenIntent(retryAction.listener.videoFindAllActivity,retryAction.listener.videoFindAllActivity.videos, retryAction.position);
            intent.putExtra("FROM",retryAction.listener.videoFindAllActivity.getString(R.string.txt_search));
            retryAction.listener.videoFindAllActivity.startActivityForResult(intent,501);
            retryAction.listener.videoFindAllActivity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
        }
    }
}
