package app.ui.listeners;

import android.app.AlertDialog;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.ma2;
import com.google.android.gms.internal.ads.pa2;
import com.google.android.gms.internal.ads.v3;
import com.google.android.gms.internal.ads.wa2;
import com.mypicstatusmagicmaster.photo.video.maker.R;

import app.ads.AdDismissAction;
import d.b.k.AppHelpers;

/**
 * Base of the app's screens: the content layout with the status bar's colour, the interstitial
 * on leaving (then the plain back step) and the no-connection dialog.
 */
public class BaseNetworkActivity extends AppCompatActivity {
    public final AdHelper adHelper = new AdHelper();

    public void applyStatusBar(int layoutRes) {
        setContentView(layoutRes);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary2));
    }

    public void setContentLayout(int layoutRes) {
        applyStatusBar(layoutRes);
    }

    /** Says that there is no connection; "Try again" starts the screen again, "Close" ends it. */
    public void showNoInternetDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_internet_connection)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, (dialog, which) -> recreate())
                .setNegativeButton(R.string.close, (dialog, which) -> finish())
                .show();
    }

    /** Loads a native ad of the stored unit ("NativeAds1") and hands it to the listener. */
    public void loadNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        AppHelpers.checkNotNull(this, "context cannot be null");
        wa2 builder = (wa2) new ma2(pa2.a.a_6, this, AppHelpers.getNativeAdUnit(), new l9()).a(this, false);
        try {
            builder.a(new v3(listener));
            new AdLoader(this, builder.a()).loadAd(new AdRequest.Builder().build());
        } catch (RemoteException e) {
            // A build failure is only logged. No ad request is made, so the listener gets nothing.
            AppHelpers.logError("Failed to build AdLoader.", e);
        }
    }

    public final class AdHelper {
        /** Shows the loaded interstitial, then goes back when it closes; goes back at once without one. */
        public void showAd() {
            // interstitialAd is a static shared by all screens, so an ad shown here is used up for
            // the others too.
            if (AppHelpers.interstitialAd != null && AppHelpers.interstitialAd.isLoaded()) {
                // super::onBackPressed takes the plain back step, skipping any override of
                // onBackPressed. An overriding onBackPressed can therefore call showAd without
                // looping.
                AppHelpers.interstitialAd.setAdListener(new AdDismissAction(BaseNetworkActivity.this, BaseNetworkActivity.super::onBackPressed));
                AppHelpers.interstitialAd.show();
            } else {
                BaseNetworkActivity.super.onBackPressed();
            }
        }
    }
}
