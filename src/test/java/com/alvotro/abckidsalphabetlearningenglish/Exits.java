/*
 * Shared check that a learning screen finishes and sets AppState.activityClosed whether it is left
 * by its home button or by back; home must also play the click sound last.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.Robolectric;

import unnamed.AppState;

/** Leaving a learning screen. */
final class Exits {

    /** Home clicks, and both home and back finish the screen and mark it closed. */
    static void assertHomeAndBackLeave(Class<? extends Activity> screen, Sounds sounds) {
        // The flag is static, so it is cleared before each launch to prove that this launch set
        // it.
        AppState.activityClosed = false;
        Activity home = Robolectric.setupActivity(screen);
        home.findViewById(R.id.btnHome).performClick();
        assertEquals(R.raw.click, sounds.last());
        assertTrue(home.isFinishing());
        assertTrue(AppState.activityClosed);

        AppState.activityClosed = false;
        Activity back = Robolectric.setupActivity(screen);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertTrue(AppState.activityClosed);
    }
}
