package app.category;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.mypicstatusmagicmaster.photo.video.maker.R;

/**
 * Bottom navigation handler that swaps frm_layout to the screen of the chosen item id.
 */
public class BottomNavListener implements MeowBottomNavigation.b {
    public final MainFragment host;

    public BottomNavListener(MainFragment mainFragment) {
        this.host = mainFragment;
    }

    @Override
    public void a(MeowBottomNavigation.e_2 item) {
        // Ids 1 to 4 map to trending, categories, downloads and more; any other id does nothing.
        switch (item.a) {
            case 1:
                TrendingVideosFragment fragment = new TrendingVideosFragment();
                d.m.a.j manager = (d.m.a.j) host.a_9().a_10();
                d.m.a.o transaction = new d.m.a.a(manager);
                transaction.a(R.id.frm_layout, fragment);
                // Each swap is added to the back stack with no name, so Back returns to the
                // previous screen.
                transaction.a((String) null);
                transaction.a();
                break;
            case 2:
                CategoryListFragment categoryListFragment = new CategoryListFragment();
                d.m.a.j fragmentManager = (d.m.a.j) host.a_9().a_10();
                d.m.a.o categoryTransaction = new d.m.a.a(fragmentManager);
                categoryTransaction.a(R.id.frm_layout, categoryListFragment);
                categoryTransaction.a((String) null);
                categoryTransaction.a();
                break;
            case 3:
                DownloadsFragment downloadFragment = new DownloadsFragment();
                d.m.a.j fragmentManager2 = (d.m.a.j) host.a_9().a_10();
                d.m.a.o downloadTransaction = new d.m.a.a(fragmentManager2);
                downloadTransaction.a(R.id.frm_layout, downloadFragment);
                downloadTransaction.a((String) null);
                downloadTransaction.a();
                break;
            case 4:
                MoreFragment moreFragment = new MoreFragment();
                d.m.a.j fragmentManager3 = (d.m.a.j) host.a_9().a_10();
                d.m.a.o moreTransaction = new d.m.a.a(fragmentManager3);
                moreTransaction.a(R.id.frm_layout, moreFragment);
                moreTransaction.a((String) null);
                moreTransaction.a();
                break;
        }
    }
}
