/*
 * Hosts the main screen: onCreateView adds four items to a MeowBottomNavigation, schedules
 * CategoryListFragment into frm_layout, attaches three listeners that each receive this fragment,
 * and selects item 2. Between onResume and onPause an UpdateReceiver listens for the
 * "UpDateBroadCastMain" action. It relays each qualifying broadcast as one of two other actions,
 * chosen by which bottom item is showing. onResume and onPause must stay paired, because onPause
 * unregisters the receiver that the last onResume created.
 */
package app.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;
import app.video.list.LanguageViewHolder;

public class MainFragment extends AnimatedFragment implements LanguageViewHolder.LanguageSelectListener {

    public Handler handler;
    public View rootView;
    public MeowBottomNavigation bottomNavigation;
    public UpdateReceiver receiver;

    public MainFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
        // Each item's integer id is the value later passed to bottomNavigation.isShowing(int) and show(int,
        // boolean), so ids 1 to 4 must stay unique.
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_main1));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_main3));
        bottomNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_main5));
        bottomNavigation.add(new MeowBottomNavigation.Model(4, R.drawable.ic_more_video));

        // The category list is placed into frm_layout on every view creation, before any tab is
        // selected, in place of any list an earlier view creation left there.
        CategoryListFragment categoryFragment = new CategoryListFragment();
        // getActivity() must be non-null here, and commit() only schedules the replace, so it runs
        // after this method has returned rootView.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frm_layout, categoryFragment);
        // Because the replace is recorded on the back stack, Back reverses it, and each new view
        // creation pushes one more entry.
        transaction.addToBackStack(null);
        transaction.commit();


        bottomNavigation.setOnClickMenuListener(new BottomNavListener(this));
        bottomNavigation.setOnShowListener(new MainShowListener(this));
        bottomNavigation.setOnReselectListener(new MainReselectListener(this));
        // Listeners are attached before show(2, false) so that the initial selection of item 2 goes
        // through them.
        bottomNavigation.setSelected(true);
        bottomNavigation.show(2, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver on each resume is the exact instance onPause later unregisters;
        // unregistering a receiver that was never registered would throw IllegalArgumentException.
        receiver = new UpdateReceiver();
        getActivity().registerReceiver(receiver, new IntentFilter("UpDateBroadCastMain"));
    }

    @Override
    public void onLanguageSelected(Languages language) {
    }

    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent received) {

            // The no-argument Handler binds to this thread's Looper, which for a receiver
            // registered without a scheduler is the main thread. Both the check and the relay
            // therefore run on the main thread after the current message, and handler is replaced
            // on every broadcast.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only the presence of an extra keyed "UpDateBroadCastMain" matters; its value
                    // is never read, and intents without that extra are dropped.
                    if (!received.hasExtra("UpDateBroadCastMain")) {
                        return;
                    }
                    // Items 1 and 2 relay "UpDateBroadCast"; any other state, for example item 4
                    // showing, relays "UpDateBroadCastActivity".
                    if (bottomNavigation.isShowing(1) || bottomNavigation.isShowing(2)) {
                        final Intent intent = new Intent("UpDateBroadCast");
                        intent.putExtra("UpDateBroadCast", "UpDateBroadCast");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.sendBroadcast(intent);
                            }
                        }, 0);
                    } else {
                        final Intent intent = new Intent("UpDateBroadCastActivity");
                        intent.putExtra("UpDateBroadCastActivity", "UpDateBroadCastActivity");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.sendBroadcast(intent);
                            }
                        }, 0);

                    }
                }
            }, 0);
        }
    }

}
