/*
 * Launches whichever activity the manifest names for the launcher, lets the main looper run its
 * queued work, then draws the window's decor view into a bitmap and writes it as a PNG. Nothing is
 * asserted; the test passes unless a step throws.
 */
package com.ralviza.lombokguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a launcher would and draws its first screen to target/main-screen.png:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    @Test
    public void start() throws IOException, ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows the manifest instead of
        // naming an activity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        View screen = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), intent).setup().get()
                .getWindow().getDecorView();
        // Idling runs posted tasks, so the screen is settled before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try( FileOutputStream out = new FileOutputStream(png) ){
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + png);
    }
}
