/*
 * Turns taps on the bottom navigation bar into screen changes. The item id picks one of four
 * fragments, and each is added over the host's frame layout in its own transaction placed on the
 * back stack. The host MainFragment supplies the activity whose fragment manager runs every
 * transaction, so it must be attached when a tap arrives.
 */
package app.category;

import androidx.fragment.app.FragmentTransaction;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.mypicstatusmagicmaster.photo.video.maker.R;

public class BottomNavListener implements MeowBottomNavigation.ClickListener {
    public final MainFragment host;

    public BottomNavListener(MainFragment mainFragment) {
        this.host = mainFragment;
    }

    @Override
    public void onClickItem(MeowBottomNavigation.Model item) {
        // Ids 1 to 4 map to trending, category list, downloads and more; any other id falls
        // through and no transaction is made.
        switch (item.getId()) {
            case 1:
                TrendingVideosFragment fragment = new TrendingVideosFragment();
                FragmentTransaction transaction = host.getActivity().getSupportFragmentManager().beginTransaction();
                // The fragment is added rather than replaced, so it stacks on top of whatever
                // already fills frm_layout. addToBackStack(null) lets the back key pop it off
                // again, and every tap stacks one more fragment.
                transaction.add(R.id.frm_layout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case 2:
                CategoryListFragment categoryListFragment = new CategoryListFragment();
                FragmentTransaction categoryTransaction = host.getActivity().getSupportFragmentManager().beginTransaction();
                categoryTransaction.add(R.id.frm_layout, categoryListFragment);
                categoryTransaction.addToBackStack(null);
                categoryTransaction.commit();
                break;
            case 3:
                DownloadsFragment downloadFragment = new DownloadsFragment();
                FragmentTransaction downloadTransaction = host.getActivity().getSupportFragmentManager().beginTransaction();
                downloadTransaction.add(R.id.frm_layout, downloadFragment);
                downloadTransaction.addToBackStack(null);
                downloadTransaction.commit();
                break;
            case 4:
                MoreFragment moreFragment = new MoreFragment();
                FragmentTransaction moreTransaction = host.getActivity().getSupportFragmentManager().beginTransaction();
                moreTransaction.add(R.id.frm_layout, moreFragment);
                moreTransaction.addToBackStack(null);
                moreTransaction.commit();
                break;
        }
    }
}
