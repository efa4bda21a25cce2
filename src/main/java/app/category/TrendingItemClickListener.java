/*
 * Opens a tapped trending video in the standard or fullscreen player according to its
 * is_fullscreen flag and starts it with request code 111. The app mode from AppUtils decides when:
 * modes 1 and 3 route the open through AppUtils.runWithAction with the tag1 click attribute, mode
 * 2 opens at once, and any other mode ignores the tap. Unlike the downloads listener, the mode is
 * not read again inside the callback.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.ui.callbacks.ItemClickListener;
import app.util.AppUtils;

public class TrendingItemClickListener implements ItemClickListener {
    public final TrendingVideosFragment fragment;

    public TrendingItemClickListener(TrendingVideosFragment trendingVideosFragment) {
        this.fragment = trendingVideosFragment;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
            AppUtils.runWithAction(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS , new ActionCallback() {
                @Override
                public void onAction() {
                    // The flag "0" uses the standard intent and also records the trending title in
                    // fragment.currentTitle and the FROM extra. The flag "1" uses the fullscreen
                    // intent without that extra, and other values open nothing.
                    if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0"))){
                        // position is read when the gated action runs, so it indexes
                        // fragment.videos as the list stands then, not at the tap.
                        Intent intent = AppUtils.createIntent(fragment.getContext(),fragment.videos, position);
                        fragment.currentTitle = fragment.getString(R.string.txt_trending_status);
                        intent.putExtra("FROM", fragment.currentTitle);
                        fragment.startActivityForResult(intent, 111);
                        fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                    } else if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1"))) {
                        Intent intent = AppUtils.createFullscreenIntent(fragment.getContext(), fragment.videos, position);
                        fragment.startActivityForResult(intent, 111);
                        fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                    }
                }
            });
        }else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
            // Same choice between the two players as the gated branch, made directly from the tap.
            if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0"))){
                Intent intent = AppUtils.createIntent(fragment.getContext(),fragment.videos, position);
                fragment.currentTitle = fragment.getString(R.string.txt_trending_status);
                intent.putExtra("FROM", fragment.currentTitle);
                fragment.startActivityForResult(intent, 111);
                fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            } else if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1"))) {
                Intent intent = AppUtils.createFullscreenIntent(fragment.getContext(), fragment.videos, position);
                fragment.startActivityForResult(intent, 111);
                fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        }
    }
}
