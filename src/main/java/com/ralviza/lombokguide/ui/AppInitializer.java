package com.ralviza.lombokguide.ui;

import android.graphics.Typeface;

import com.ralviza.lombokguide.AppContext;

public class AppInitializer
{
    /**
     * Runs once from AppContext.onCreate, after baseContext is set.
     */
    public static void initialize()
    {
        // Needs baseContext already set; a missing font asset makes createFromAsset throw a
        // RuntimeException.
        FontProvider.typeface = Typeface.createFromAsset(AppContext.baseContext.getAssets(), "fonts/custom.ttf");
    }
}
