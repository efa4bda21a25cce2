/*
 * An AdMob listener that, when an ad is closed, starts loading the next interstitial through
 * AppHelpers and then runs the optional callback.
 */
package app.ads;

import android.content.Context;

import d.b.k.AppHelpers;

import com.google.android.gms.ads.AdListener;

public final class AdDismissAction extends AdListener {
	public final ActionCallback callback;
	public final Context context;

	public AdDismissAction(final Context context, final ActionCallback callback) {
		this.context = context;
		this.callback = callback;

	}

	@Override
	public void onAdClosed() {
		AppHelpers.loadInterstitial(context);

		// A null callback is allowed; the ad still reloads.
		if (callback != null) {
			callback.onAction();
		}
	}
}
