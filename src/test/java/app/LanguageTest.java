/*
 * Tests the language picker. row() forces a 1080×1920 layout so that view holders exist, tap()
 * clicks a row's label, and selected() reads back the adapter's chosen ids. The tests use these to
 * trace how All and the single languages exclude each other, and what Done stores.
 */
package app;

import android.view.View;
import android.widget.TextView;

import com.mypicstatusmagicmaster.photo.video.maker.R;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.activities.Activity_Language;
import com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models.Languages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import e.n.a.a.a.j.LanguageManager;
import e.n.a.a.a.j.VideoStatusPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Lays the list out and gives the language row at the position. */
    private static TextView row(Activity_Language picker, int position) {
        // An exact 1080×1920 measure and layout pass runs before the holder is looked up, so the
        // row at the position has been created.
        picker.languageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picker.languageList.layout(0, 0, 1080, 1920);
        return picker.languageList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mTvItemLanguage);
    }

    private static void tap(Activity_Language picker, int position) {
        row(picker, position).performClick();
    }

    /**
     * The ids come in the adapter's order, which follows list position rather than tap order.
     */
    private static List<String> selected(Activity_Language picker) {
        List<String> ids = new ArrayList<>();
        for (Languages language : picker.languageAdapter.getSelectedLanguages()) {
            ids.add(language.getLanguage_id());
        }
        return ids;
    }

    @Test
    public void listsTheServersLanguagesAfterAllAndDoneStoresTheSelection() throws Exception {
        Harness.home();
        Activity_Language picker = Robolectric.buildActivity(Activity_Language.class).setup().get();
        Harness.idleUntil(() -> picker.languageAdapter != null);
        assertEquals(View.VISIBLE, picker.languageList.getVisibility());
        assertEquals(View.GONE, picker.loader.getVisibility());
        // Four rows: All at position 0, then the server's three languages, starting with Hindi.
        assertEquals(4, picker.languageAdapter.getItemCount());
        assertEquals("All", row(picker, 0).getText().toString());
        assertEquals("Hindi", row(picker, 1).getText().toString());
        // Trace: taps on 1 and 3 select ids 1 and 3. Tapping All (0) clears them and leaves only
        // 0. In the later taps All drops out, 3 is added and then removed, and 1 is added, leaving
        // 1 and 2 in list order.
        tap(picker, 1);
        tap(picker, 3);
        assertEquals(List.of("1", "3"), selected(picker));
        tap(picker, 0);
        assertEquals(List.of("0"), selected(picker));
        tap(picker, 2);
        tap(picker, 3);
        tap(picker, 3);
        tap(picker, 1);
        assertEquals(List.of("1", "2"), selected(picker));

        picker.findViewById(R.id.button_select_langauge).performClick();
        // Done joins the ids with commas under LANGUAGE_DEFAULT and closes the picker.
        assertEquals("1,2", new LanguageManager(picker).getValue("LANGUAGE_DEFAULT"));
        assertTrue(picker.isFinishing());

        // Opened again, the picker shows the list it kept, with the stored languages selected.
        Activity_Language again = Robolectric.buildActivity(Activity_Language.class).setup().get();
        assertEquals(4, again.languageAdapter.getItemCount());
        assertEquals(List.of("1", "2"), selected(again));
    }

    @Test
    public void aFailedListLeavesThePickerEmpty() throws Exception {
        Harness.home();
        // An unreachable base URL makes the language request fail.
        VideoStatusPrefs.getInstance().editor.putString("baseUrl", "http://offline.example/app/apiv2/").commit();
        Activity_Language picker = Robolectric.buildActivity(Activity_Language.class).setup().get();
        // The loader is hidden after the failure, and the list stays hidden as well, so nothing is
        // listed.
        Harness.idleUntil(() -> picker.loader.getVisibility() == View.GONE);
        assertEquals(View.GONE, picker.languageList.getVisibility());
    }
}
