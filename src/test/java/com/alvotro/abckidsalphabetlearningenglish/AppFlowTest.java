/*
 * Robolectric tests that drive the app's activities from outside. They cover the splash delay and
 * hand-off, the welcome screen's launch counter, the first-run dialog on the menu, each menu
 * button's target, the native ad and the exit dialog. State is passed through shared preferences,
 * written before an activity launches so its onCreate sees it. The main looper is idled by hand
 * wherever a step is posted rather than run at once.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Launch, first run, the menu's navigation, its native ad and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The constructed Sounds is not kept, so only what its constructor does takes effect here.
        new Sounds();
    }

    /**
     * The menu reads false under first_time_key as a finished first run, as
     * firstRunDialogShowsUntilYesIsTapped shows; commit writes synchronously, so the value is in
     * place before the next activity starts.
     */
    private void firstRunDone() {
        app.getSharedPreferences("first_time_name", 0).edit().putBoolean("first_time_key", false).commit();
    }

    @Test
    public void splashOpensWelcomeAfterFiveSecondsAndWelcomeCountsTheLaunch() {
        // The start time is taken before setup, so the delay is measured from just before the
        // splash is created.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.setupActivity(KidsFunAlphabety_Splash_Screen.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        ImageView art = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(art.getDrawable()).getCreatedFromResId());

        // Idling to 4999 ms after start must not start anything, and one more millisecond must,
        // which pins the delay to exactly 5000 ms.
        ShadowLooper.idleMainLooper(start + 4999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(KidsFunAlphabety_WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SharedPreferences count = app.getSharedPreferences("pref_name", 0);
        // A stored 3 must become 4 once the welcome screen is created, which shows that it adds
        // one to the stored count.
        count.edit().putInt("pref_key", 3).commit();
        // The welcome screen is built with the splash's own intent and only created, so the count,
        // the start of the menu and the finish must all happen in onCreate.
        Activity counter = Robolectric.buildActivity(KidsFunAlphabety_WelcomeActivity.class, welcome).create().get();
        assertEquals(4, count.getInt("pref_key", 0));
        assertEquals(KidsFunAlphabety_MainActivity.class.getName(),
                shadowOf(counter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(counter.isFinishing());
    }

    @Test
    public void firstLaunchIsCountedAsOne() {
        Robolectric.buildActivity(KidsFunAlphabety_WelcomeActivity.class).create();
        // With nothing stored, the count starts from the default 0 and becomes 1.
        assertEquals(1, app.getSharedPreferences("pref_name", 0).getInt("pref_key", 0));
    }

    @Test
    public void firstRunDialogShowsUntilYesIsTapped() {
        Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogbtn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(app.getSharedPreferences("first_time_name", 0).getBoolean("first_time_key", true));

        // reset forgets the dialog shown before, so a null latest dialog means the second launch
        // showed none.
        ShadowDialog.reset();
        Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        firstRunDone();
        Activity menu = Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        // The two arrays are parallel: the button at index i must open the screen at index i.
        int[] entries = {R.id.menu_uppercase, R.id.menu_lowercase, R.id.menu_quiz, R.id.menu_matchobjects,
                R.id.menu_matching, R.id.menu_sameletter, R.id.menu_sequence, R.id.spoted, R.id.typing};
        Class<?>[] screens = {KidsFunAlphabety_ABCCaps.class, KidsFunAlphabety_ABC_Small.class,
                KidsFunAlphabety_Alphabet_FindActivity.class, KidsFunAlphabety_Alphabet_Drag_Match.class,
                KidsFunAlphabety_Alphabets_Same_Activity.class, KidsFunAlphabety_Alphabet_Same_DragM_atch.class,
                KidsFunAlphabety_ABC_Sequence.class, KidsFunAlphabety_Alphabet_Match_Activity.class,
                KidsFunAlphabety_Alphabet_Typing_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void nativeAdFillsTheMenuOnceLoaded() {
        firstRunDone();
        Activity menu = Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        // Idling runs whatever the menu posted while loading, so the checks see the finished
        // state.
        ShadowLooper.idleMainLooper();
        ViewGroup container = menu.findViewById(R.id.forward_native_ad_container);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.native_ad_call_to_action));
        assertEquals(View.GONE, menu.findViewById(R.id.ads_loading_123).getVisibility());
    }

    @Test
    public void withoutNetworkTheAdAreaIsHiddenAndNoAdIsRequested() {
        firstRunDone();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the menu.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity menu = Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, menu.findViewById(R.id.exit).getVisibility());
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.forward_native_ad_container)).getChildCount());
    }

    @Test
    public void backAsksBeforeExiting() {
        firstRunDone();
        Activity menu = Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog posts its dismiss after a button click, so the looper must run before
        // isShowing turns false.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }
}
