/*
 * Application subclass that, at startup, stores its base context in a static field and then runs
 * AppInitializer.initialize.
 */
package com.ralviza.lombokguide;

import android.app.Application;
import android.content.Context;

import com.ralviza.lombokguide.ui.AppInitializer;

public class AppContext extends Application {

    public static Context baseContext;


    @Override
    public void onCreate()
    {
        super.onCreate();
        baseContext = getBaseContext();
        AppInitializer.initialize();
    }

}
