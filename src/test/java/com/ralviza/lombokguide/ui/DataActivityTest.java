/*
 * Exercises the category list and entry detail screens, starting each one from the intent the
 * previous screen actually fired, except in the two error cases. The static helpers are shared
 * with the other tests: open checks an intent's target before building the activity, openCategory
 * clicks a main-screen tile, and backArrowCloses presses the toolbar's navigation button.
 */
package com.ralviza.lombokguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralviza.lombokguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest
{
    public static <T extends Activity> T open(Class<T> type, Intent intent)
    {
        // Asserting the target first makes a wrong navigation fail here, before an activity is
        // built from type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static DataActivity openCategory(View tile, MainActivity main)
    {
        tile.performClick();
        return open(DataActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Clicks the toolbar's back arrow and tells whether the screen then closes.
     */
    public static boolean backArrowCloses(Activity activity, Toolbar toolbar)
    {
        // Every ImageButton child is clicked, which includes the toolbar's navigation arrow.
        for( int i = 0; i < toolbar.getChildCount(); i++ ){
            if( toolbar.getChildAt(i) instanceof ImageButton ){
                toolbar.getChildAt(i).performClick();
            }
        }
        // isFinishing turns true once finish() is called, so this reports the click's effect
        // without destroying the activity.
        return activity.isFinishing();
    }

    @Test
    public void categoryShowsItsNameBackgroundAndEntriesAndOpensAnEntry()
    {
        MainActivity main = MainActivityTest.launch();
        // giliLayout is category 3, so the list should hold entries 4 and 5.
        DataActivity activity = openCategory(main.giliLayout, main);

        assertEquals("Gili", activity.toolbar.getTitle().toString());
        assertEquals(R.drawable.bg_gili, shadowOf(activity.background.getBackground()).getCreatedFromResId());
        ListView list = activity.listView;
        String[] titles = { "Gili Trawangan", "Gili Meno" };
        assertEquals(titles.length, list.getAdapter().getCount());
        for( int i = 0; i < titles.length; i++ ){
            assertEquals(titles[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }

        // Clicking position 1, Gili Meno, should start the detail screen with its entry id 5 in
        // data_id.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("data_id", -1));

        // Checked before the click, so the later true result comes from the back arrow and not
        // from an earlier finish.
        assertFalse(activity.isFinishing());
        assertTrue(backArrowCloses(activity, activity.toolbar));
    }

    @Test
    public void withoutCategoryTheListToastsAndCloses()
    {
        DataActivity activity = open(DataActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataActivity.class));
        assertEquals("silahkan pilih salah satu kategori", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void entryOpensItsPdfWithFileNameAndPageCountInTheTitle()
    {
        MainActivity main = MainActivityTest.launch();
        DataActivity list = openCategory(main.umumLayout, main);
        shadowOf(list.listView).performItemClick(0);
        DataDetailActivity activity = open(DataDetailActivity.class, shadowOf(list).getNextStartedActivity());

        // The title joins the asset path with page 1 of 3, the count the PDF view reports for
        // sejarah.pdf.
        assertEquals("content/general/sejarah.pdf 1 / 3", activity.getTitle().toString());
        // The entry's PDF must have been copied to the files folder under its title.
        assertTrue(new File(activity.getFilesDir(), "Sejarah Lombok.pdf").isFile());
        assertTrue(backArrowCloses(activity, activity.toolbar));
    }

    @Test
    public void unknownEntryToastsAndClosesAndMissingAssetThrows()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataDetailActivity.class);
        // 99 matches no entry, so DataRepository.getData gives null.
        DataDetailActivity activity = open(DataDetailActivity.class, intent.putExtra("data_id", 99));
        assertEquals("Data tidak di temukan", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // copyAsset opens the asset before the output file, so a missing asset throws and none.pdf
        // is never created.
        assertThrows(IOException.class, () -> PdfAssetCopier.copyAsset(activity, "content/general/none.pdf", "none"));
    }
}
