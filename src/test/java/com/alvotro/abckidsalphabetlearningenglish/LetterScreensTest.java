/*
 * Drives the capital and small letter activities and checks their intro sound, letter images, tap
 * animations, banner handling and exits. Each test builds a fresh activity with setupActivity,
 * records created sounds through the Sounds field made in setUp, and moves time with Clock.advance
 * so that delayed steps run in order.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The capital and small letter screens. */
@RunWith(RobolectricTestRunner.class)
public class LetterScreensTest {
    private Sounds sounds;

    @Before
    public void setUp() {
        // Made before any activity is built, so the create hook is in place when the intro sound
        // is created during setup.
        sounds = new Sounds();
    }

    @Test
    public void capitalsOpenWithTheirIntroAndEachZoomHandsOnToTheNextLetter() {
        KidsFunAlphabety_ABCCaps caps = Robolectric.setupActivity(KidsFunAlphabety_ABCCaps.class);
        assertTrue(sounds.played().contains(R.raw.tap_letters));
        // Buttons are found by name, "buttona" to "buttonz", and each must show the drawable named
        // after its letter plus "_big"; for example, buttonm shows m_big.
        for (char letter = 'a'; letter <= 'z'; letter++) {
            ImageView button = caps.findViewById(Views.res("button" + letter, "id"));
            assertEquals(letter + "_big", Views.shown(button));
        }

        caps.letterButtonM.performClick();
        assertSame(caps.letterAnimM, caps.letterButtonM.getAnimation());
        // 600 ms lets M's zoom finish, and its end must already have started N; a further 500 ms
        // must have moved on to O, so each hand-off comes within that gap.
        Clock.advance(600);
        assertTrue(caps.letterAnimM.hasEnded());
        assertSame(caps.letterAnimN, caps.letterButtonN.getAnimation());
        Clock.advance(500);
        assertSame(caps.letterAnimO, caps.letterButtonO.getAnimation());
    }

    @Test
    public void capitalsZHandsOnToA() {
        KidsFunAlphabety_ABCCaps caps = Robolectric.setupActivity(KidsFunAlphabety_ABCCaps.class);
        // Z is the last letter, so the chain is expected to wrap to A rather than stop.
        caps.letterButtonZ.performClick();
        Clock.advance(600);
        assertTrue(caps.letterButtonA.getAnimation().hasStarted());
    }

    @Test
    public void capitalsIgnoreTapsWhileLocked() {
        KidsFunAlphabety_ABCCaps caps = Robolectric.setupActivity(KidsFunAlphabety_ABCCaps.class);
        // Sets the lock flag directly; while it is true, a tap must leave the button with no
        // animation.
        caps.clickLocked = true;
        caps.letterButtonK.performClick();
        assertNull(caps.letterButtonK.getAnimation());
    }

    @Test
    public void smallLetterZoomsAndSaysItsNameAndIgnoresTapsUntilTheZoomEnds() {
        KidsFunAlphabety_ABC_Small small = Robolectric.setupActivity(KidsFunAlphabety_ABC_Small.class);
        small.letterButtonQ.performClick();
        // After 20 ms the screen must be busy, and Q's raw sound must be the last player created.
        Clock.advance(20);
        assertTrue(small.isBusy);
        assertEquals(R.raw.q, sounds.last());

        // A tap during Q's zoom must be ignored, so B gets no animation.
        small.letterButtonB.performClick();
        assertNull(small.letterButtonB.getAnimation());

        // Another 600 ms ends the zoom and clears isBusy, so B's tap now plays B.
        Clock.advance(600);
        assertFalse(small.isBusy);
        small.letterButtonB.performClick();
        Clock.advance(20);
        assertEquals(R.raw.b, sounds.last());
    }

    @Test
    public void capitalsHideTheLoadingTextOnceTheBannerLoads() {
        KidsFunAlphabety_ABCCaps caps = Robolectric.setupActivity(KidsFunAlphabety_ABCCaps.class);
        // 10 ms lets the banner load run; the container's first child must then be an AdView.
        Clock.advance(10);
        assertTrue(((ViewGroup) caps.findViewById(R.id.banner_container_kids)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, caps.findViewById(R.id.ads_loading_123).getVisibility());
    }

    @Test
    public void smallLettersShowTheBannerAndOnlyLogItsLoad() {
        KidsFunAlphabety_ABC_Small small = Robolectric.setupActivity(KidsFunAlphabety_ABC_Small.class);
        Clock.advance(10);
        assertTrue(((ViewGroup) small.findViewById(R.id.banner_container_kids)).getChildAt(0) instanceof AdView);
        // Unlike the capitals screen, this screen leaves the loading text VISIBLE after the banner
        // loads.
        assertEquals(View.VISIBLE, small.findViewById(R.id.ads_loading_123).getVisibility());
    }

    @Test
    public void homeAndBackLeaveBothScreens() {
        // Both screens go through the same exit check, using this test's recorder.
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_ABCCaps.class, sounds);
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_ABC_Small.class, sounds);
    }
}
