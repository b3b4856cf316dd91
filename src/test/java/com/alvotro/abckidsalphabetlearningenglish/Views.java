/*
 * Reads screen state back as resource names and counts, using the application's resources and
 * Robolectric shadows. Tests compare the results of shown with names built by res, and count
 * particles while animations are running.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

/** Reads what the screens show. */
final class Views {

    /** The name of the drawable resource the image view shows, such as "a_big". */
    static String shown(ImageView view) {
        // Works only for drawables loaded from a resource id, because the shadow keeps that id.
        return resources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static int res(String name, String type) {
        // Looks up a resource id by name and type in the app's package, so ("q", "raw") gives
        // R.raw.q; getIdentifier returns 0 when no such resource exists.
        return resources().getIdentifier(name, type, RuntimeEnvironment.getApplication().getPackageName());
    }

    /** How many images hang directly under the window's decor view: the particles in flight. */
    static int particles(android.app.Activity activity) {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        // Only direct children of the decor view are counted, so images nested deeper are not.
        for (int i = 0; i < window.getChildCount(); i++) {
            View child = window.getChildAt(i);
            if (child instanceof ImageView) {
                count++;
            }
        }
        return count;
    }

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }
}
