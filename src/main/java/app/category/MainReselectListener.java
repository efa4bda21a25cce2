/*
 * Reselect listener that MainFragment attaches to its bottom bar; its constructor ignores the
 * fragment it is given.
 */
package app.category;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

public class MainReselectListener implements MeowBottomNavigation.ReselectListener {

    public MainReselectListener(MainFragment mainFragment) {

    }
}
