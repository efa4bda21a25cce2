/*
 * Carries a clicked position from VideoItemClickListener. For ad types "1" and "3" it shows the
 * click ad and passes the opening of the video to PermissionGrantedStart.
 */
package app.ui.listeners;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;

public class PermissionRetryAction implements ActionCallback {
    public final VideoItemClickListener listener;
    public final int position;

    /**
     * position indexes the search activity's videos list; the start actions read it later.
     */
    public PermissionRetryAction(VideoItemClickListener l, int position) {
        this.listener = l;
        this.position = position;
    }

    @Override
    public void onAction() {
        if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") ||
                d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(listener.videoFindAllActivity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new PermissionGrantedStart(this));
        } else if (d.b.k.AppHelpers.getAdType().equalsIgnoreCase("1") ||
                d.b.k.AppHelpers.getAdType().equalsIgnoreCase("3")) {
            d.b.k.AppHelpers.showAd(listener.videoFindAllActivity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new PermissionGrantedStartAlt(this));
        }
    }
}
