/*
 * Builds a list of six tappable rows from fragment_more and gives each one a click handler that
 * launches an Intent. Three rows open screens in this app with a custom enter and exit animation.
 * The other three open a share chooser with a store link, the store listing, and a privacy URL
 * taken from resources. The rows keep no state between clicks.
 */
package app.category;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_VideoHistory;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;

public class MoreFragment extends AnimatedFragment {

    public View rootView;
    public RelativeLayout waStatusRow, settingsRow, whatsAppRow, shareRow, rateRow, privacyRow;

    public MoreFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_more, container, false);
        // Each of these ids must exist in fragment_more, because findViewById returns null
        // otherwise and the setOnClickListener calls below would throw.
        waStatusRow = rootView.findViewById(R.id.mRelWAStatus);
        settingsRow = rootView.findViewById(R.id.mRelSet);
        whatsAppRow = rootView.findViewById(R.id.mRelWA);
        shareRow = rootView.findViewById(R.id.mRelShare);
        rateRow = rootView.findViewById(R.id.mRelRate);
        privacyRow = rootView.findViewById(R.id.mRelPP);

        waStatusRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, Activity_WaSaver.class));
                // overridePendingTransition must come after startActivity so that it applies to
                // the transition just started.
                activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        });

        settingsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, Activity_Setting.class));
                activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        });

        // Despite its field name, this row opens Activity_VideoHistory.
        whatsAppRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, Activity_VideoHistory.class));
                activity.overridePendingTransition(R.anim.anim_uvideo_enter_apps, R.anim.anim_uvideo_exit);
            }
        });

        shareRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = activity.getPackageName();
                // For package "a.b" the text is "Download", the app name and "From :", then two
                // spaces from the joined literals, then the Play Store details address ending in
                // "id=a.b".
                String ShareString = "Download " + getString(R.string.app_name) + " From : " + " http://play.google.com/store/apps/details?id=" + packageName;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, ShareString);
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // createChooser makes the system show an app picker titled with the app name, even
                // when a default handler for plain-text sharing exists.
                startActivity(Intent.createChooser(share, getContext().getString(R.string.app_name)));
            }
        });

        rateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = activity.getPackageName();
                // The market: scheme is tried first. When no installed app handles it,
                // ActivityNotFoundException triggers the web-page fallback, and if that also has
                // no handler the exception escapes the click.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + packageName)));
                }
            }
        });

        privacyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address comes from the policy_privacy_url string resource; unlike the rate
                // row, a missing handler is not caught here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_privacy_url))));
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
