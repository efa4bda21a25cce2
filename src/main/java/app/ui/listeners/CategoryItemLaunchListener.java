/*
 * Last step of the category item chain: it opens the video at the stored position of the
 * activity's videos list. Which AppHelpers intent it uses depends on that video's is_fullscreen
 * string. Both branches set searchText from txt_category and pass it as the "FROM" extra. They
 * then start the activity for result with request code 502 and apply the same enter and exit
 * animations.
 */
package app.ui.listeners;

import android.content.Intent;

import com.mypicstatusmagicmaster.photo.video.maker.R;

import app.ads.ActionCallback;

public class CategoryItemLaunchListener implements ActionCallback {

    public final CategoryItemActionListener actionListener;

    public CategoryItemLaunchListener(CategoryItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onAction() {
        // "0" uses createIntent and "1" uses createFullscreenIntent, both compared ignoring case;
        // any other value opens nothing.
        if (actionListener.clickListener.activity.videos.get(actionListener.position).getIs_fullscreen().equalsIgnoreCase("0")) {

            Intent intent = d.b.k.AppHelpers.createIntent(actionListener.clickListener.activity, actionListener.clickListener.activity.videos, actionListener.position);
            actionListener.clickListener.activity.searchText = actionListener.clickListener.activity.getString(R.string.txt_category);
            intent.putExtra("FROM", actionListener.clickListener.activity.searchText);
            // overridePendingTransition has to come after the start call, because it applies to
            // the transition that was just started.
            actionListener.clickListener.activity.startActivityForResult(intent, 502);
            actionListener.clickListener.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);

        } else if (actionListener.clickListener.activity.videos.get(actionListener.position).getIs_fullscreen().equalsIgnoreCase("1")) {
            Intent intent = d.b.k.AppHelpers.createFullscreenIntent(actionListener.clickListener.activity, actionListener.clickListener.activity.videos, actionListener.position);
            actionListener.clickListener.activity.searchText = actionListener.clickListener.activity.getString(R.string.txt_category);
            intent.putExtra("FROM", actionListener.clickListener.activity.searchText);
            actionListener.clickListener.activity.startActivityForResult(intent, 502);
            actionListener.clickListener.activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);

        }
    }
}
