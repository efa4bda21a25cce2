package app.category;

import android.view.View;

import app.ads.ActionAttributes;
import app.ads.ActionCallback;
import app.util.AppUtils;

/**
 * Share button of the options row: downloads the video and offers it to any app through a
 * chooser, behind the ad gate in modes 1 and 3.
 */
public class TagDownloadClickListener implements View.OnClickListener {

    public final VideoFragment fragment;

    public TagDownloadClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onClick(final View view) {
        // Modes 1 and 3 go through the action gate first, mode 2 shares at once, and any other
        // mode does nothing.
        final ButtonDownloadClickListener share = new ButtonDownloadClickListener(fragment);
        if ((AppUtils.getAppMode().equalsIgnoreCase("1")) || (AppUtils.getAppMode().equalsIgnoreCase("3"))) {
            // The share runs from onAction, so whether and when it happens depends on
            // runWithAction.
            AppUtils.runWithAction(fragment.activity, ActionAttributes.ATTR_ON_TAG1_CLICKS, new ActionCallback() {
                @Override
                public void onAction() {
                    // Reuses ButtonDownloadClickListener, which still ignores the tap while
                    // download progress is shown.
                    share.onClick(view);
                }
            });
        } else if ((AppUtils.getAppMode().equalsIgnoreCase("2"))) {
            share.onClick(view);
        }
    }
}
