/*
 * Walks the app's start-up chain with native graphics, beginning at the package's launch intent.
 * Each pass builds and sets up the activity named by the current intent, idles the main looper so
 * that delayed launches fire, and takes the next started intent from the application shadow. The
 * loop stops when no new activity was started, and the last screen's decor view is then drawn into
 * a bitmap and written out as a PNG.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launcher activity
 * first, then each screen it opens, until one opens no other. Prints each screen and saves the
 * last one, the menu, as target/menu.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> next =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent carries along any extras the previous screen put on it.
            screen = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("screen: " + next.getSimpleName());
            // Let the splash's 5 s run out.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // A null result ends the loop, and screen keeps the last activity built.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View window = screen.getWindow().getDecorView();
        // The bitmap uses ARGB_8888 at the decor view's laid-out size; the quality argument of 100
        // has no effect for PNG, which is lossless.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // This relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        File file = new File("target/menu.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("menu saved as " + file.getPath());
    }
}
