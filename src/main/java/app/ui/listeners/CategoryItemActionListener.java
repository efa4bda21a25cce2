/*
 * Second step of a category item tap. When AppHelpers.getAdType gives "1" or "3", it shows an ad
 * for ATTR_ON_TAG1_CLICKS on the click listener's activity and passes a CategoryItemLaunchListener
 * that reaches back to this listener's click listener and position.
 */
package app.ui.listeners;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;

public class CategoryItemActionListener implements ActionCallback {

    public final CategoryItemClickListener clickListener;
    public final int position;

    public CategoryItemActionListener(CategoryItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }


    @Override
    public void onAction() {
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") || d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(clickListener.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new CategoryItemLaunchListener(this));
        }
    }
}
