/*
 * Handles a click on a search result by first running the click ad through AppHelpers.showAd and
 * then opening the video. For ad types "1" and "3" the follow-up is a PermissionRetryAction that
 * holds this listener and the position. For "2" an inline callback opens the video directly. Any
 * other ad type does nothing on click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoFindAll;
import app.ui.callbacks.ItemClickListener;
import app.ads.ActionAttributes;
import app.ads.ActionCallback;

public class VideoItemClickListener implements ItemClickListener {

    public final Activity_VideoFindAll videoFindAllActivity;

    public VideoItemClickListener(Activity_VideoFindAll activity) {
        videoFindAllActivity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Values "1" and "3" take this path; "2" takes the else-if.
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") ||
                d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(videoFindAllActivity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new PermissionRetryAction(this, position));
        } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("2")) {
            // The inline callback reads videos at position when the ad step finishes. An
            // is_fullscreen of "0" opens a normal player intent, "1" opens a fullscreen one, and
            // other values open nothing.
            d.b.k.AppHelpers.showAd(videoFindAllActivity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    if (videoFindAllActivity.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0")) {
                        Intent intent = d.b.k.AppHelpers.createIntent(videoFindAllActivity,videoFindAllActivity.videos, position);
                        intent.putExtra("FROM",videoFindAllActivity.getString(R.string.txt_search));
                        // Request code 501 is shared with PermissionGrantedStart and
                        // PermissionGrantedStartAlt, so the activity's result handler sees the
                        // same code whichever path opened the video.
                        videoFindAllActivity.startActivityForResult(intent,501);
                        videoFindAllActivity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                    } else if (videoFindAllActivity.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1")) {
                        Intent intent = d.b.k.AppHelpers.createFullscreenIntent(videoFindAllActivity,videoFindAllActivity.videos, position);
                        intent.putExtra("FROM",videoFindAllActivity.getString(R.string.txt_search));
                        videoFindAllActivity.startActivityForResult(intent,501);
                        videoFindAllActivity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                    }
                }
            });
        }

    }
}
