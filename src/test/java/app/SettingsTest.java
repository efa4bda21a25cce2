/*
 * Drives the settings screen under Robolectric in three tests. The first checks that a cache
 * file's size is shown in red and that the clean-cache row deletes the file and shows zero in
 * green. The second checks that the notifications switch starts on, and that a click stores
 * "false" so a newly built screen starts off. The third checks that the privacy row opens the
 * policy URL in a view intent and the language row starts the language screen.
 */
package app;

import android.content.Intent;
import android.widget.TextView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import e.n.a.a.a.j.LanguageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbs/a.png");
        // Files.write does not create missing parent folders, so thumbs must exist first or the
        // write fails.
        cached.getParentFile().mkdirs();
        // The file sits in a subfolder of the cache, so the expected "1.5 kB" shows the size is
        // counted into nested folders, and the later exists() check shows deletion reaches them
        // too.
        Files.write(cached.toPath(), new byte[1536]);
        Activity_Setting settings = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        TextView size = settings.findViewById(R.id.mTvCacheValue);
        assertEquals("1.5 kB", size.getText().toString());
        // The colour is checked along with the text, since a non-empty cache is marked in red.
        assertEquals(settings.getColor(R.color.colorRed2), size.getCurrentTextColor());

        settings.findViewById(R.id.mLinearLayoutCleanCache).performClick();
        assertFalse(cached.exists());
        // After cleaning, both the text and the colour change, to "0 Bytes" in green.
        assertEquals("0 Bytes", size.getText().toString());
        assertEquals(settings.getColor(R.color.green), size.getCurrentTextColor());
    }

    @Test
    public void notificationsSwitchIsStoredAndShownNextTime() {
        Activity_Setting settings = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        // Nothing is stored yet in this test, so the switch's starting state is its default: on.
        assertTrue(settings.notificationSwitch.isChecked());
        settings.notificationSwitch.performClick();
        // The value is read through a new LanguageManager, so it must have been persisted, not
        // just held by the activity.
        assertEquals("false", new LanguageManager(settings).getPreference("notifications"));
        // A second activity reads the stored "false" while it is created, so its switch starts
        // unchecked.
        Activity_Setting again = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        assertFalse(again.notificationSwitch.isChecked());
    }

    @Test
    public void privacyPolicyAndLanguageRowsOpenTheirPages() {
        Activity_Setting settings = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        settings.findViewById(R.id.mLinPolicyPrivacy).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the language
        // click sees only that click's intent.
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(settings.getString(R.string.policy_privacy_url), policy.getDataString());
        settings.findViewById(R.id.mLinLanguagePref).performClick();
        assertEquals(Activity_Language.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
