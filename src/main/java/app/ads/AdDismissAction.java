package app.ads;

import android.content.Context;

import d.b.k.AppHelpers;

import e.g.b.b.a.b;

public final class AdDismissAction extends b {
	public final ActionCallback callback;
	public final Context context;

	public AdDismissAction(final Context context, final ActionCallback callback) {
		this.context = context;
		this.callback = callback;

	}

	@Override
	public void a() {
		// Always runs first. The callback is optional; when it is null only this call happens.
		AppHelpers.loadInterstitial(context);

		if (callback != null) {
			callback.onAction();
		}
	}
}
