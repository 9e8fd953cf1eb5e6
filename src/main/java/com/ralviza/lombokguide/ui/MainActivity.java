/*
 * Builds the home screen: a pager of image pages that turns by itself, twelve tiles that each open
 * DataActivity for one category, and an options menu. The slideshow runs on a worker thread that
 * sleeps delayMs between pages and posts each page change through the main-thread handler. After
 * the last page it calls onSlideshowEnded, which starts a new thread from index 0 while the
 * activity lives. onCreate has to create handler and fill imageUrls before it sets the pager
 * adapter and starts the slideshow, because both read them.
 */
package com.ralviza.lombokguide.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralviza.lombokguide.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Tiles in the grid; onCreate gives each one a click listener that opens DataActivity with its
     * own category id, from 1 for umumLayout to 12 for kontakLayout.
     */
    public RelativeLayout umumLayout;
    public RelativeLayout bandaraLayout;
    public RelativeLayout giliLayout;
    public RelativeLayout tujuanLayout;
    public RelativeLayout pantaiLayout;
    public RelativeLayout rinjaniLayout;
    public RelativeLayout airTerjunLayout;
    public RelativeLayout hotelLayout;
    public RelativeLayout kulinerLayout;
    public RelativeLayout regionalLayout;
    public RelativeLayout infoLayout;
    public RelativeLayout kontakLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;

    /**
     * Labels on the tiles; onCreate gives every one of them the typeface from FontProvider.
     */
    public TextView globeLabel;
    public TextView planeLabel;
    public TextView giliLabel;
    public TextView destinasiLabel;
    public TextView pantaiLabel;
    public TextView rinjaniLabel;
    public TextView waterfallLabel;
    public TextView hotelLabel;
    public TextView kulinerLabel;
    public TextView regionalLabel;
    public TextView infoLabel;
    public TextView contactLabel;

    /**
     * Made in onCreate on the main thread, so runnables that the slideshow thread posts to it
     * touch the views on that thread.
     */
    public Handler handler;

    /**
     * Image file names; their count sets how many pages the pager has and where each slideshow
     * pass stops.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Page the slideshow shows next; the worker thread writes it and the runnables it posts read
     * it, and each start resets it to 0.
     */
    public int currentIndex = 0;

    /**
     * Milliseconds each page stays before the next; with six images one pass takes about 6 × 3000
     * = 18000 ms.
     */
    public int delayMs = 3000;


    // mengulang slideshow dari awal
    public static void onSlideshowEnded(MainActivity activity)
    {
        // Starts a new worker thread each time, unless the screen is destroyed. The thread that
        // calls this ends right after.
        if( !activity.isDestroyed() ){
            // Runs on the worker thread that just finished its loop; if the activity is destroyed
            // nothing restarts and the chain of threads ends.
            activity.startSlideshow();
        }
    }

    /**
     * Starts one pass over all pages on a new thread; called from onCreate and again from
     * onSlideshowEnded after each pass.
     */
    public final void startSlideshow()
    {
        currentIndex = 0;

        // A thread is used rather than handler delays, so the sleep below never blocks the main
        // thread.
        new Thread(new Runnable() {

            @Override
            public void run()
            {
                // Exits after the last index, so with 6 images the pages shown are 0 to 5 in turn,
                // or once the screen is destroyed.
                while( currentIndex < imageUrls.size() && !isDestroyed() ){
                    // Only the main thread may change the ViewPager, so the page switch is posted
                    // rather than done here.
                    handler.post(new Runnable() {

                        @Override
                        public void run()
                        {
                            // Reads currentIndex when the main thread runs this, not when it was
                            // posted.
                            viewPager.setCurrentItem(currentIndex);
                        }
                    });
                    // An interrupt only cuts this wait short. The index still advances and the
                    // loop goes on while the screen lives.
                    try {
                        Thread.sleep(delayMs);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Advanced after the wait, so page 0 shows for delayMs before page 1 is
                    // posted.
                    currentIndex++;
                }

                // Reached once currentIndex hits 6 with six images, or once the activity is
                // destroyed; the restart check is made there.
                onSlideshowEnded(MainActivity.this);
            }

        }).start();

    }




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must exist before startSlideshow below, as the worker thread posts through it.
        handler = new Handler();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewpager);

        globeLabel = findViewById(R.id.txt_globe);
        planeLabel = findViewById(R.id.txt_plane);
        giliLabel = findViewById(R.id.txt_gili);
        destinasiLabel = findViewById(R.id.txt_destinasi);
        pantaiLabel = findViewById(R.id.txt_pantai);
        rinjaniLabel = findViewById(R.id.txt_rinjani);
        waterfallLabel = findViewById(R.id.txt_waterfall);
        hotelLabel = findViewById(R.id.txt_hotel);
        kulinerLabel = findViewById(R.id.txt_kuliner);
        regionalLabel = findViewById(R.id.txt_regional);
        infoLabel = findViewById(R.id.txt_info);
        contactLabel = findViewById(R.id.txt_contact);

        umumLayout = findViewById(R.id.rl_umum);
        bandaraLayout = findViewById(R.id.rl_bandara);
        giliLayout = findViewById(R.id.rl_gili);
        tujuanLayout = findViewById(R.id.rl_tujuan);
        pantaiLayout = findViewById(R.id.rl_pantai);
        rinjaniLayout = findViewById(R.id.rl_rinjani);
        airTerjunLayout = findViewById(R.id.rl_air_terjun);
        kulinerLayout = findViewById(R.id.rl_kuliner);
        regionalLayout = findViewById(R.id.rl_regional);
        hotelLayout = findViewById(R.id.rl_hotel);
        infoLayout = findViewById(R.id.rl_info);
        kontakLayout = findViewById(R.id.rl_kontak);



        // menggunakan font kustom
        globeLabel.setTypeface(FontProvider.getTypeface());
        planeLabel.setTypeface(FontProvider.getTypeface());
        giliLabel.setTypeface(FontProvider.getTypeface());
        destinasiLabel.setTypeface(FontProvider.getTypeface());
        pantaiLabel.setTypeface(FontProvider.getTypeface());
        rinjaniLabel.setTypeface(FontProvider.getTypeface());
        waterfallLabel.setTypeface(FontProvider.getTypeface());
        hotelLabel.setTypeface(FontProvider.getTypeface());
        kulinerLabel.setTypeface(FontProvider.getTypeface());
        regionalLabel.setTypeface(FontProvider.getTypeface());
        infoLabel.setTypeface(FontProvider.getTypeface());
        contactLabel.setTypeface(FontProvider.getTypeface());


        // Six entries give pages 0 to 5; MainPagerAdapter hands each name to its ImageFragment
        // under image_url.
        imageUrls.add("1.jpg");
        imageUrls.add("2.jpg");
        imageUrls.add("3.jpg");
        imageUrls.add("4.jpg");
        imageUrls.add("5.jpg");
        imageUrls.add("6.jpg");

        // Set after the list is filled, since the adapter reports imageUrls.size() as its page
        // count.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

        startSlideshow();



        // Implementasi selector rell layout
        umumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // DataActivity reads kategori_id with -1 as the default and closes on a negative
                // id; the tiles below repeat this pattern with ids 2 to 12.
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 1);
                startActivity(intent);
            }
        });

        bandaraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 2);
                startActivity(intent);
            }
        });

        giliLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 3);
                startActivity(intent);
            }
        });

        tujuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 4);
                startActivity(intent);
            }
        });

        pantaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 5);
                startActivity(intent);
            }
        });

        rinjaniLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 6);
                startActivity(intent);
            }
        });

        airTerjunLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 7);
                startActivity(intent);
            }
        });

        hotelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 8);
                startActivity(intent);
            }
        });

        kulinerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 9);
                startActivity(intent);
            }
        });

        regionalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 10);
                startActivity(intent);
            }
        });

        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 11);
                startActivity(intent);
            }
        });

        kontakLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getBaseContext(), DataActivity.class);
                intent.putExtra("kategori_id", 12);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // About opens AboutActivity, and rate and more open store URIs with ACTION_VIEW; any other
        // id goes to the superclass without starting anything.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.action_about) {
            intent = new Intent(getBaseContext(), AboutActivity.class);
        } else if (id == R.id.action_rate){
            intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme needs an installed app that handles it; if none does,
            // startActivity throws ActivityNotFoundException.
            intent.setData(Uri.parse("market://details?id=com.example.lombokguide"));
        } else if( id == R.id.action_more ){
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:ExampleDev"));
        } else {
            return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        // True marks the item as handled here.
        return true;
    }

    /**
     * Feeds the pager one ImageFragment per file name in imageUrls.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            // Reads the list each time, so the count matches whatever imageUrls holds when the
            // pager asks.
            return imageUrls.size();
        }


        @Override
        public Fragment getItem(int i)
        {
            // FragmentPagerAdapter calls this only for a position whose fragment it does not hold
            // yet, so each call builds a fresh one with the file name as its argument.
            Fragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_url", imageUrls.get(i));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
