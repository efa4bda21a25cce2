package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Callback whose onVideoEnd() does nothing, used where a callback is required.
 */
public final class EmptyAdCallback extends VideoController.VideoLifecycleCallbacks {
	@Override
	public void onVideoEnd() {

	}
}
