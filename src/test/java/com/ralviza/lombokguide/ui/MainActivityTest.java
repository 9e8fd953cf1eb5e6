/*
 * Checks the main screen started from the manifest's launcher intent: app start-up, the six-image
 * slideshow, the twelve category tiles in screen order, the menu's three actions, and the timed
 * slideshow with its wrap-around and its stop on destroy. buildFromLauncher returns a controller
 * not yet created, so a test can set fields such as delayMs before onCreate runs; launch is the
 * fully set-up path the other test classes use.
 */
package com.ralviza.lombokguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.ralviza.lombokguide.AppContext;
import com.ralviza.lombokguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * The launcher's way in: the manifest's MAIN/LAUNCHER intent, not yet created.
     */
    public static ActivityController<MainActivity> buildFromLauncher()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If MAIN/LAUNCHER pointed at another activity, every test built from here fails at this
        // line.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    public static MainActivity launch()
    {
        return buildFromLauncher().setup().get();
    }

    @Test
    public void startShowsToolbarPagerAndTilesThatOpenTheirCategories()
    {
        MainActivity activity = launch();

        // These checks show the start-up ran: AppContext is the application, baseContext is set
        // and the shared typeface is not null.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        assertNotNull(AppContext.baseContext);
        assertNotNull(FontProvider.getTypeface());
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getSupportActionBar());

        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.viewPager.getAdapter();
        // Page i holds asset i + 1 .jpg, so the six pages are 1.jpg to 6.jpg.
        assertEquals(6, adapter.getCount());
        for( int i = 0; i < 6; i++ ){
            assertEquals((i + 1) + ".jpg", adapter.getItem(i).getArguments().getString("image_url"));
        }
        // The first page's ImageView is already in the pager after setup and must have decoded its
        // image.
        ImageView firstPage = (ImageView) activity.viewPager.getChildAt(0);
        assertNotNull(firstPage.getDrawable());

        // The tiles in the order the screen shows them: four rows of three under the pager.
        ViewGroup screen = (ViewGroup) activity.viewPager.getParent();
        int categoryId = 0;
        // Children 0 and 1 are skipped; every later child is a row of tiles.
        for( int row = 2; row < screen.getChildCount(); row++ ){
            ViewGroup tiles = (ViewGroup) screen.getChildAt(row);
            for( int i = 0; i < tiles.getChildCount(); i++ ){
                // Counted in reading order, left to right and then row by row, so tile n must show
                // category n's name and start DataActivity with kategori_id n.
                categoryId++;
                // Each tile's first child is taken as its label.
                TextView label = (TextView) ((ViewGroup) tiles.getChildAt(i)).getChildAt(0);
                assertEquals(DataRepository.getCategory(categoryId).getName(), label.getText().toString());
                assertSame(FontProvider.getTypeface(), label.getTypeface());

                tiles.getChildAt(i).performClick();
                // getNextStartedActivity removes the intent it returns, so each click's intent is
                // read before the next click.
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(DataActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(categoryId, next.getIntExtra("kategori_id", -1));
            }
        }
        // Proves the loops met exactly twelve tiles, one per category.
        assertEquals(12, categoryId);
    }

    @Test
    public void menuOpensAboutAndTheStore()
    {
        MainActivity activity = launch();
        Menu menu = activity.toolbar.getMenu();
        // Three items: about, rate and more.
        assertEquals(3, menu.size());
        assertEquals("Tentang", menu.findItem(R.id.action_about).getTitle().toString());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_about)));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_rate)));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store intents use market: URIs, one for the app's package page and one for the
        // publisher search.
        assertEquals(Uri.parse("market://details?id=com.example.lombokguide"), rate.getData());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_more)));
        assertEquals(Uri.parse("market://search?q=pub:ExampleDev"), shadowOf(activity).getNextStartedActivity().getData());

        // An item the menu doesn't handle returns false and starts nothing.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void slideshowMovesOnePageEachDelayAndStartsAgainAfterTheLast() throws InterruptedException
    {
        ActivityController<MainActivity> controller = buildFromLauncher();
        // Set before setup, so the slideshow started during setup uses 250 ms.
        controller.get().delayMs = 250;
        long start = System.currentTimeMillis();
        MainActivity activity = controller.setup().get();

        List<Integer> shown = new ArrayList<>();
        shown.add(activity.viewPager.getCurrentItem());
        // Polls every 5 ms, letting the main looper run posted work, until 8 pages are seen or 10
        // s pass.
        while( shown.size() < 8 && System.currentTimeMillis() - start < 10000 ){
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            int page = activity.viewPager.getCurrentItem();
            // Only changes are recorded, so a page seen across many polls counts once.
            if( page != shown.get(shown.size() - 1) ){
                shown.add(page);
            }
        }
        // Six pages and then back to 0, showing the slideshow wraps after the last page.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 0, 1), shown);
        // Seven moves at 250 ms each take at least 1750 ms, so pages did not advance faster than
        // the delay.
        assertTrue(System.currentTimeMillis() - start >= 7 * 250);

        // Once the screen is destroyed, its slideshow thread ends and starts no other.
        controller.destroy();
        // Waits two delays so a move already under way can finish, then checks that four more
        // delays bring no change to currentIndex.
        Thread.sleep(2 * 250);
        int index = activity.currentIndex;
        Thread.sleep(4 * 250);
        assertEquals(index, activity.currentIndex);
    }
}
