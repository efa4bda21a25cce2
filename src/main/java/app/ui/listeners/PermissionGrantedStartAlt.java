/*
 * Opens the player for a search result once its ad step has run, the same way
 * PermissionGrantedStart does. It reads the video at the retry action's position from the search
 * activity's videos list. It picks createIntent for an is_fullscreen of "0" or
 * createFullscreenIntent for "1", and does nothing for other values. The intent carries the search
 * label under FROM and is started for result with request code 501, followed by the shared
 * transition animation.
 */
package app.ui.listeners;

import android.content.Intent;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import app.ads.ActionCallback;

public class PermissionGrantedStartAlt implements ActionCallback {
    public final PermissionRetryAction retryAction;

    public PermissionGrantedStartAlt(PermissionRetryAction action) {
        retryAction = action;
    }

    @Override
    public void onAction() {
        // A null is_fullscreen throws here, because the comparison is called on it.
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
