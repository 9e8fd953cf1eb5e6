package com.ralviza.lombokguide.ui;

import android.graphics.Typeface;

public class FontProvider
{
    /**
     * Set by AppInitializer.initialize() when the app starts.
     */
    public static Typeface typeface;

    public static Typeface getTypeface()
    {
        // Null until AppInitializer.initialize() has run.
        return typeface;
    }
}
