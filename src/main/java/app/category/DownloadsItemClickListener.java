/*
 * Opens a tapped downloaded video in one of two player screens, chosen by the item's is_fullscreen
 * flag. It starts the player with request code 555 and the FromDownload extra so that
 * DownloadsFragment.onActivityResult can update that item afterwards. The app mode from AppUtils
 * decides the route: modes 1 and 3 pass through AppUtils.runWithAction with the tag1 click
 * attribute before opening, mode 2 opens directly, and any other mode does nothing.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.ui.callbacks.ItemClickListener;
import app.util.AppUtils;

public class DownloadsItemClickListener implements ItemClickListener {
    public final DownloadsFragment fragment;

    public DownloadsItemClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public void onItemClick( final View view, final int position) {
        // The mode is read again inside the callback, so the branch taken there follows the mode
        // at the moment the action completes, not at the tap.
        if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
            AppUtils.runWithAction(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS , new ActionCallback() {
                @Override
                public void onAction() {

                    if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
                        // the tap has passed the action gate once, above: open at once
                        new ActionCallback() {
                            @Override
                            public void onAction() {

                                // The flag "0" picks the standard player intent and "1" the
                                // fullscreen one. Any other value starts nothing.
                                if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0"))) {

                                    // position indexes fragment.videos, so the list must still
                                    // hold that index when the gated action finally runs.
                                    Intent intent = AppUtils.createIntent(fragment.getContext(), fragment.videos, position);
                                    intent.putExtra("FromDownload", "Yes");
                                    fragment.startActivityForResult(intent, 555);
                                    // The transition is overridden right after the start so the
                                    // custom enter and exit animations replace the default one.
                                    fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);

                                } else {
                                    if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1"))) {
                                        Intent intent = AppUtils.createFullscreenIntent(fragment.getContext(), fragment.videos, position);
                                        intent.putExtra("FromDownload", "Yes");
                                        fragment.startActivityForResult(intent, 555);
                                        fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                                    }
                                }
                            }
                        }.onAction();
                    }else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
                        if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0"))){
                            Intent intent = AppUtils.createIntent(fragment.getContext(),fragment.videos, position);
                            intent.putExtra("FromDownload", "Yes");
                            fragment.startActivityForResult(intent, 555);
                            fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                        } else if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1"))) {
                            Intent intent = AppUtils.createFullscreenIntent(fragment.getContext(), fragment.videos, position);
                            intent.putExtra("FromDownload", "Yes");
                            fragment.startActivityForResult(intent, 555);
                            fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                        }
                    }
                }
            });
        }else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
            if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("0"))){
                Intent intent = AppUtils.createIntent(fragment.getContext(),fragment.videos, position);
                intent.putExtra("FromDownload", "Yes");
                fragment.startActivityForResult(intent, 555);
                fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            } else if ((fragment.videos.get(position).getIs_fullscreen().equalsIgnoreCase("1"))) {
                Intent intent = AppUtils.createFullscreenIntent(fragment.getContext(), fragment.videos, position);
                intent.putExtra("FromDownload", "Yes");
                fragment.startActivityForResult(intent, 555);
                fragment.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        }
    }
}
