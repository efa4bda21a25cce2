/*
 * Show listener that MainFragment attaches to its bottom bar; it keeps no state.
 */
package app.category;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public class MainShowListener implements MeowBottomNavigation.ShowListener {

    public MainShowListener(MainFragment mainFragment) {

    }
}
