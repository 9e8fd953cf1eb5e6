package com.ralviza.lombokguide.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralviza.lombokguide.R;
import com.viewpagerindicator.TitlePageIndicator;

public class AboutActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public ViewPager viewPager;
    public TitlePageIndicator titleIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });


        viewPager = findViewById(R.id.viewpager);
        titleIndicator = findViewById(R.id.viewpager_title);
        // Only the colour is set here; the pager is attached at the end of onCreate.
        titleIndicator.setFooterColor(getResources().getColor(android.R.color.white));

        AboutPagerAdapter pageAdapter = new AboutPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pageAdapter);
        // The indicator reads page titles from the pager's adapter, so the adapter is set first.
        titleIndicator.setViewPager(viewPager);
    }


    public class AboutPagerAdapter extends FragmentPagerAdapter {

        public AboutPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            // Fixes the positions to 0 and 1; getPageTitle and getItem treat anything but 0 as the
            // second page.
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position)
        {
            if(position == 0){
                return "Hak Cipta";
            } else {
                return "ExampleDev";
            }
        }

        @Override
        public Fragment getItem(int i)
        {
            if( i == 0 ){
                return new CopyrightFragment();
            } else {
                return new AuthorFragment();
            }
        }
    }
}
