/*
 * Handles taps on items in Activity_LanguageFind's language list by showing one or two ads through
 * AppHelpers.showAd, then opening the tapped item. Each ad call takes an ActionCallback whose
 * onAction holds the next step, so the item opens only inside the last ad's callback. The item's
 * is_fullscreen flag chooses which intent is built, and fromValue is written on the activity
 * before the screen is launched for a result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_LanguageFind;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.ui.callbacks.ItemClickListener;
import d.b.k.AppHelpers;

public class LanguageFindItemClickListener implements ItemClickListener {

    public final Activity_LanguageFind activity;

    public LanguageFindItemClickListener(Activity_LanguageFind activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ad types "1" and "3" take the longest path: an ad for ATTR_ON_CATEGORY_ALL_CLICKS, whose
        // callback shows an ad for ATTR_ON_TAG1_CLICKS, whose callback then opens the item.
        if (AppHelpers.getAdType().equalsIgnoreCase("1") || AppHelpers.getAdType().equalsIgnoreCase("3")) {
            AppHelpers.showAd(activity, ActionAttributes.ATTR_ON_CATEGORY_ALL_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    // The ad type is read again when the first callback fires; if it no longer
                    // matches "1" or "3", the chain stops and the item never opens.
                    if (AppHelpers.getAdType().equalsIgnoreCase("1") || AppHelpers.getAdType().equalsIgnoreCase("3")) {
                        AppHelpers.showAd(activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                            @Override
                            public void onAction() {
                                // position is captured at tap time and used later, so
                                // languageItems must still hold that entry when the callback
                                // fires. An is_fullscreen of "0" builds the regular intent, "1"
                                // the fullscreen one, and any other value opens nothing.
                                if (activity.languageItems.get(position).getIs_fullscreen().equalsIgnoreCase("0")) {
                                    Intent intent = AppHelpers.createIntent(activity, activity.languageItems, position);
                                    activity.fromValue = activity.getString(R.string.txt_category1);
                                    intent.putExtra("FROM", activity.fromValue);
                                    // Request code 503 identifies this launch when its result
                                    // returns to the activity.
                                    activity.startActivityForResult(intent, 503);
                                    activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                                } else {
                                    if (activity.languageItems.get(position).getIs_fullscreen().equalsIgnoreCase("1")) {
                                        Intent intent1 = AppHelpers.createFullscreenIntent(activity, activity.languageItems, position);
                                        activity.fromValue = activity.getString(R.string.txt_category1);
                                        intent1.putExtra("FROM", activity.fromValue);
                                        activity.startActivityForResult(intent1, 503);
                                        activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // Ad type "2" skips the category ad and shows only the tag ad before the same open
            // step; any type other than "1", "2" or "3" leaves the tap with no effect.
            if (AppHelpers.getAdType().equalsIgnoreCase("2")) {
                AppHelpers.showAd(activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (activity.languageItems.get(position).getIs_fullscreen().equalsIgnoreCase("0")) {
                            Intent intent = AppHelpers.createIntent(activity, activity.languageItems, position);
                            activity.fromValue = activity.getString(R.string.txt_category1);
                            intent.putExtra("FROM", activity.fromValue);
                            activity.startActivityForResult(intent, 503);
                            activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                        } else {
                            if (activity.languageItems.get(position).getIs_fullscreen().equalsIgnoreCase("1")) {
                                Intent intent1 = AppHelpers.createFullscreenIntent(activity, activity.languageItems, position);
                                activity.fromValue = activity.getString(R.string.txt_category1);
                                intent1.putExtra("FROM", activity.fromValue);
                                activity.startActivityForResult(intent1, 503);
                                activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
                            }
                        }
                    }
                });
            }
        }
    }
}
