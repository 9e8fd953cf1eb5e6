package com.ralviza.lombokguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralviza.lombokguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest
{
    public static String pageText(AboutActivity activity, int position)
    {
        // The tag is the one FragmentPagerAdapter gives its pages, built from the pager id and
        // position; the cast assumes each page's root view is a TextView.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return ((TextView) page.getView()).getText().toString();
    }

    @Test
    public void aboutPagesBetweenCopyrightAndAuthor()
    {
        MainActivity main = MainActivityTest.launch();
        main.onOptionsItemSelected(main.toolbar.getMenu().findItem(R.id.action_about));
        AboutActivity activity = DataActivityTest.open(AboutActivity.class, shadowOf(main).getNextStartedActivity());

        assertEquals("Hak Cipta", activity.titleIndicator.getText().toString());
        assertEquals(activity.getString(R.string.copyright), pageText(activity, 0));

        activity.viewPager.setCurrentItem(1);
        assertEquals("ExampleDev", activity.titleIndicator.getText().toString());
        assertTrue(pageText(activity, 1).contains("ExampleDev"));

        assertTrue(DataActivityTest.backArrowCloses(activity, activity.toolbar));
    }
}
