/*
 * Checks the home screen's tiles and what follows them. tap() clicks a tile and pops the next
 * activity start, which each assertion inspects by component class or by store URL. Other tests
 * cover two no-internet paths: an unreachable settings server, then no active network. Further
 * tests cover back leading to the exit screen with its ad and its rate and exit buttons, and the
 * more-apps list loaded from the server.
 */
package app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.MoreApp.Design.Activity_MoreApps;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Exit;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_HomePage;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Main;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_WaSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import e.n.a.a.a.j.VideoStatusPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The store URL prefix; each rate link is this prefix plus a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Clicks the tile and pops the next started activity, which is null if the click started none.
     */
    private static Intent tap(Activity_HomePage home, int tile) {
        home.findViewById(tile).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachHomeTileOpensItsScreen() throws Exception {
        Activity_HomePage home = Harness.home();
        // Each tile is checked by the class name in the started intent's component.
        assertEquals(Activity_Main.class.getName(), tap(home, R.id.ll_start).getComponent().getClassName());
        assertEquals(Activity_WaSaver.class.getName(), tap(home, R.id.ll_status).getComponent().getClassName());
        assertEquals(Activity_Setting.class.getName(), tap(home, R.id.ll_setting).getComponent().getClassName());
        assertEquals(Activity_MoreApps.class.getName(), tap(home, R.id.ll_more).getComponent().getClassName());
        // The rate tile opens the store page for this app's own package through ACTION_VIEW.
        Intent rate = tap(home, R.id.ll_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + home.getPackageName(), rate.getDataString());
    }

    @Test
    public void aFailedServerOrNoConnectionSaysThereIsNoInternet() throws Exception {
        Activity_HomePage home = Harness.home();
        // The settings request goes to the stored base URL: a host that can't be reached fails.
        VideoStatusPrefs.getInstance().editor.putString("baseUrl", "http://offline.example/app/apiv2/").commit();
        // checkAppVersion is called directly with the screen, so its request goes out after the
        // base URL has been replaced.
        Activity_HomePage.checkAppVersion(home);
        // The dialog appears only once the request has failed, hence the idleUntil condition.
        Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.no_internet_connection), shadowOf(dialog).getMessage().toString());
        // The negative button closes the home screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Harness.idleUntil(home::isFinishing);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a newly created home screen shows the same message as a toast
        // rather than a dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Activity_HomePage.class).setup();
        assertEquals(home.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenWithAnAdWhereRateOpensTheStoreAndExitLeaves() throws Exception {
        Activity_HomePage home = Harness.home();
        // Back both starts the exit screen and finishes home. The started intent is then used to
        // build the exit screen.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(home.isFinishing());
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class, next).setup().get();
        FrameLayout ad = exit.findViewById(R.id.fl_adplaceholder);
        // The ad is added to the placeholder later, so the condition is exactly one child. The ad
        // view's headline reads Sponsored.
        Harness.idleUntil(() -> ad.getChildCount() == 1);
        assertEquals("Sponsored", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());

        exit.findViewById(R.id.btnRate).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(STORE + exit.getPackageName(), store.getDataString());
        // Setting the rating also opens the store page, as a second start after the button's.
        exit.ratingBar.setRating(5);
        assertEquals(STORE + exit.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());

        // Neither rate path finishes the exit screen; only the exit button does.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnExit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreAppsShowsTheServersAppsAndATapOpensOne() throws Exception {
        Activity_HomePage home = Harness.home();
        // The more-apps screen is built from the intent the tile started.
        Activity_MoreApps more = Robolectric.buildActivity(Activity_MoreApps.class, tap(home, R.id.ll_more)).setup().get();
        // adapter stays null until the server's list arrives. Three apps are expected, and the
        // no-network view is hidden.
        Harness.idleUntil(() -> more.adapter != null);
        assertEquals(3, more.adapter.getItemCount());
        assertEquals(View.GONE, more.noNetworkView.getVisibility());
        // The list is measured and laid out at 1080×1920 by hand so that the first row's view
        // holder exists.
        more.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        more.recyclerView.layout(0, 0, 1080, 1920);
        View first = more.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Photo Frames", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();
        // This start is recorded on the application's shadow, not on the activity's, so it is read
        // there.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The row opens the store page for the package name taken from the server's list.
        assertEquals(STORE + "com.example.photoframes", open.getDataString());
    }
}
