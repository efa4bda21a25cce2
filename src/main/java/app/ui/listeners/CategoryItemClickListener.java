/*
 * First step of tapping a video in the category list. For ad type "1" or "3" it calls
 * AppHelpers.showAd with ATTR_ON_CATEGORY_ALL_CLICKS and a CategoryItemActionListener holding the
 * tapped position; that chain ends in CategoryItemLaunchListener. For other ad types this method
 * does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_CategoryFind;

import app.ads.ActionAttributes;
import app.ui.callbacks.ItemClickListener;

public class CategoryItemClickListener implements ItemClickListener {

    public final Activity_CategoryFind activity;

    public CategoryItemClickListener(Activity_CategoryFind mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") || d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(activity, ActionAttributes.ATTR_ON_CATEGORY_ALL_CLICKS, new CategoryItemActionListener(this, position));
        }
    }

}
