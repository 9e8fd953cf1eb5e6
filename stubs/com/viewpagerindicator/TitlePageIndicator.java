/*
 * Stand-in for the ViewPagerIndicator library's TitlePageIndicator, whose served builds take the
 * old support library's ViewPager, not androidx's. A TextView that shows the pager's current page
 * title, follows the pager's page changes, and draws a footer line under the title.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TitlePageIndicator extends TextView
{
    public final Paint footerPaint = new Paint();

    public TitlePageIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setFooterColor(int color)
    {
        footerPaint.setColor(color);
        invalidate();
    }

    /**
     * A pager without an adapter throws NullPointerException here in this stub; the library throws
     * IllegalStateException.
     */
    public void setViewPager(final ViewPager viewPager)
    {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position)
            {
                setText(viewPager.getAdapter().getPageTitle(position));
            }
        });
        setText(viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float footerHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, getHeight() - footerHeight, getWidth(), getHeight(), footerPaint);
    }
}
