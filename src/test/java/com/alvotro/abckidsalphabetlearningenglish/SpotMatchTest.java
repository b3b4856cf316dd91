/*
 * Tests the spot-the-letter activity through its public fields: the option images and correctTag,
 * the target image matchNumImage, numLayout and correctCount. The target counts as hidden when it
 * is tinted black at 0.4 alpha, and as revealed when it is untinted at full alpha. Most tests
 * first advance 2100 ms so the intro steps have run before any tap.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;


/** The spot-the-letter match screen. */
@RunWith(RobolectricTestRunner.class)
public class SpotMatchTest {
    private Sounds sounds;
    private KidsFunAlphabety_Alphabet_Match_Activity spot;

    @Before
    public void setUp() {
        sounds = new Sounds();
        // The recorder exists before setup, so the duckling intro sound is captured.
        spot = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Match_Activity.class);
    }

    private ImageView option(boolean correct) {
        for (ImageView option : spot.optionImages) {
            // Tag equality with correctTag picks the right option, or else the first wrong one in
            // optionImages order.
            if (option.getTag().equals(spot.correctTag) == correct) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    private String target() {
        // The target's drawable name, such as "k"; the matching option then shows "k_big".
        return Views.shown(spot.matchNumImage);
    }

    private void assertTargetHidden() {
        // A black default tint and 0.4 alpha, within 0.001, mark the target as not yet revealed.
        assertEquals(Color.BLACK, spot.matchNumImage.getImageTintList().getDefaultColor());
        assertEquals(0.4f, spot.matchNumImage.getAlpha(), 0.001f);
    }

    @Test
    public void roundShowsTheTargetAndOffersItOnceAmongFour() {
        assertTrue(sounds.played().contains(R.raw.duckling));
        assertTargetHidden();
        Set<String> shown = new HashSet<>();
        for (ImageView option : spot.optionImages) {
            shown.add(Views.shown(option));
        }
        assertEquals(4, shown.size());
        assertEquals(target() + "_big", Views.shown(option(true)));
        int correct = 0;
        for (ImageView option : spot.optionImages) {
            correct += option.getTag().equals(spot.correctTag) ? 1 : 0;
        }
        assertEquals(1, correct);
    }

    @Test
    public void rightAnswerRevealsTheTargetAndTheBarBringsANewRound() {
        Clock.advance(2100);
        String letter = target();
        sounds.clear();
        // A right tap speaks the letter, clears the tint, restores full alpha, hides numLayout and
        // counts one correct answer.
        option(true).performClick();
        assertEquals(List.of(Views.res(letter, "raw")), sounds.played());
        assertNull(spot.matchNumImage.getImageTintList());
        assertEquals(1f, spot.matchNumImage.getAlpha(), 0.001f);
        assertEquals(View.GONE, spot.numLayout.getVisibility());
        assertEquals(1, spot.correctCount);

        // 1500 ms later the next round hides the target again and shows numLayout with the appear
        // sound. Duckling follows 600 ms after that, and the options stay unclickable until about
        // 2000 ms later.
        Clock.advance(1500);
        assertTargetHidden();
        assertEquals(View.VISIBLE, spot.numLayout.getVisibility());
        assertTrue(sounds.played().contains(R.raw.appear));
        assertFalse(sounds.played().contains(R.raw.duckling));
        Clock.advance(600);
        assertEquals(R.raw.duckling, sounds.last());
        assertFalse(option(true).isClickable());
        Clock.advance(2000);
        assertTrue(option(true).isClickable());
    }

    @Test
    public void fifthRightAnswerWaitsThreeSeconds() {
        Clock.advance(2100);
        // Starting from four, this tap is the fifth, so the reveal must last past 2900 ms and end
        // by 3100 ms rather than after 1500 ms.
        spot.correctCount = 4;
        option(true).performClick();
        Clock.advance(2900);
        assertNull(spot.matchNumImage.getImageTintList());
        Clock.advance(200);
        assertTargetHidden();
    }

    @Test
    public void wrongAnswerOnlyShakes() {
        Clock.advance(2100);
        String letter = target();
        sounds.clear();
        ImageView wrong = option(false);
        wrong.performClick();
        // A wrong tap only plays wrong and animates that option; the count, the bar and the target
        // are all unchanged three seconds on.
        assertEquals(List.of(R.raw.wrong), sounds.played());
        assertNotNull(wrong.getAnimation());
        assertEquals(0, spot.correctCount);
        assertEquals(View.VISIBLE, spot.numLayout.getVisibility());
        Clock.advance(3000);
        assertEquals(letter, target());
        assertTargetHidden();
    }

    @Test
    public void birdAndMonkeysPlayTheirSounds() {
        Clock.advance(2100);
        sounds.clear();
        spot.birdSoundButton.performClick();
        // The bird button animates the bottom layout, the right monkey gets a 1000 ms animation,
        // and the three sounds play in tap order.
        assertNotNull(spot.findViewById(R.id.bottomlinear).getAnimation());
        spot.rightMonkeyImage.performClick();
        assertEquals(1000, spot.rightMonkeyImage.getAnimation().getDuration());
        spot.leftMonkeyImage.performClick();
        assertNotNull(spot.leftMonkeyImage.getAnimation());
        assertEquals(List.of(R.raw.chick, R.raw.mmmm, R.raw.monkey), sounds.played());

        // An invisible left monkey must neither animate nor play a sound, so the list stays at
        // three.
        spot.leftMonkeyImage.clearAnimation();
        spot.leftMonkeyImage.setVisibility(View.INVISIBLE);
        spot.leftMonkeyImage.performClick();
        assertNull(spot.leftMonkeyImage.getAnimation());
        assertEquals(3, sounds.played().size());
    }

    @Test
    public void homeAndBackLeave() {
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_Alphabet_Match_Activity.class, sounds);
    }
}
