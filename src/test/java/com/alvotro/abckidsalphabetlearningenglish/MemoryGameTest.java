/*
 * Plays the memory-game activity and reads the tags of its twenty cards to learn where the letter
 * pairs lie. Helpers map card numbers to letters, and playToTheEnd taps every pair so that the
 * last match lands on card 1. The tests then check sounds, card visibility, the particle count,
 * and the timed restart or exit. AppState.activityClosed is reset before each activity is built,
 * so a closed flag left by an earlier test cannot carry over.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppState;

/** The memory game: ten letter pairs on twenty cards. */
@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    private Sounds sounds;
    private KidsFunAlphabety_Alphabets_Same_Activity game;

    @Before
    public void setUp() {
        sounds = new Sounds();
        // Cleared before the activity is built, because the exit test reads it after Home or Back.
        AppState.activityClosed = false;
        game = Robolectric.setupActivity(KidsFunAlphabety_Alphabets_Same_Activity.class);
    }

    private View card(int number) {
        // Cards are views named button1 to button20, looked up by name.
        return game.findViewById(Views.res("button" + number, "id"));
    }

    /**
     * The tags of cards 1 to 20 in order, so two boards compare equal only if every card holds the
     * same letter.
     */
    private List<Object> board() {
        List<Object> letters = new ArrayList<>();
        for (int number = 1; number <= 20; number++) {
            letters.add(card(number).getTag());
        }
        return letters;
    }

    /** Card numbers by letter: the two cards of each pair. */
    private Map<Object, List<Integer>> pairs() {
        Map<Object, List<Integer>> pairs = new HashMap<>();
        for (int number = 1; number <= 20; number++) {
            // Groups card numbers by tag in ascending order; for example, if cards 4 and 17 hold
            // "c", the map gets "c" -> [4, 17].
            pairs.computeIfAbsent(card(number).getTag(), letter -> new ArrayList<>()).add(number);
        }
        return pairs;
    }

    /** Finds every pair, the one on card 1 last and with card 1 as its second tap. */
    private void playToTheEnd() {
        Map<Object, List<Integer>> pairs = pairs();
        // Removing card 1's pair before the loop keeps it out of the loop's taps.
        List<Integer> last = pairs.remove(card(1).getTag());
        for (List<Integer> pair : pairs.values()) {
            card(pair.get(0)).performClick();
            card(pair.get(1)).performClick();
        }
        // Taps card 1's partner first: if card 1 is at index 0 of its pair, the partner is at
        // index 1, and otherwise at index 0.
        card(last.get(0) == 1 ? last.get(1) : last.get(0)).performClick();
        card(1).performClick();
    }

    @Test
    public void boardHoldsTheLettersAToJTwiceEachInANewOrder() {
        assertTrue(sounds.played().contains(R.raw.matchingpair));
        Map<Object, List<Integer>> pairs = pairs();
        assertEquals(10, pairs.size());
        for (char letter = 'a'; letter <= 'j'; letter++) {
            List<Integer> cards = pairs.get(String.valueOf(letter));
            assertEquals(2, cards.size());
            assertEquals(letter + "_big", Views.shown(game.findViewById(Views.res("button" + cards.get(0), "id"))));
        }
        // A second activity must deal a board that differs from the first in at least one card.
        KidsFunAlphabety_Alphabets_Same_Activity other = Robolectric.setupActivity(KidsFunAlphabety_Alphabets_Same_Activity.class);
        List<Object> otherBoard = new ArrayList<>();
        for (int number = 1; number <= 20; number++) {
            otherBoard.add(other.findViewById(Views.res("button" + number, "id")).getTag());
        }
        assertNotEquals(board(), otherBoard);
    }

    @Test
    public void twinsDisappearAndAMismatchRepeatsTheChosenLetter() {
        Map<Object, List<Integer>> pairs = pairs();
        List<Integer> pair = pairs.get("c");
        int other = pairs.get("d").get(0);
        // Clearing drops the intro sound, so the list holds only what this tap plays.
        sounds.clear();
        card(pair.get(0)).performClick();
        // A first tap hides the card and speaks its letter, here c.
        assertEquals(View.INVISIBLE, card(pair.get(0)).getVisibility());
        assertEquals(List.of(R.raw.c), sounds.played());

        sounds.clear();
        card(other).performClick();
        // Tapping a card with another letter plays wrong and then touch, and leaves that card
        // showing; 500 ms later the chosen letter, c, is spoken again.
        assertEquals(List.of(R.raw.wrong, R.raw.touch), sounds.played());
        assertEquals(View.VISIBLE, card(other).getVisibility());
        Clock.advance(500);
        assertEquals(List.of(R.raw.wrong, R.raw.touch, R.raw.c), sounds.played());

        sounds.clear();
        // Tapping the chosen card's partner completes the pair: the partner hides too, and right
        // and clap play.
        card(pair.get(1)).performClick();
        assertEquals(View.INVISIBLE, card(pair.get(1)).getVisibility());
        assertEquals(List.of(R.raw.right, R.raw.clap), sounds.played());
    }

    @Test
    public void lastPairCelebratesThenTheGameStartsAgain() {
        playToTheEnd();
        assertTrue(sounds.played().contains(R.raw.game_end));
        // The 320 ImageViews directly under the decor view are the celebration's particles.
        assertEquals(320, Views.particles(game));
        assertFalse(game.isFinishing());

        // The restart must not have happened at 2900 ms and must have happened by 3100 ms: the
        // activity finishes and starts a new instance of its own class.
        Clock.advance(2900);
        assertNull(shadowOf(game).getNextStartedActivity());
        Clock.advance(200);
        assertTrue(game.isFinishing());
        Intent again = shadowOf(game).getNextStartedActivity();
        assertEquals(KidsFunAlphabety_Alphabets_Same_Activity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void homeOrBackDuringTheCelebrationLeavesForGood() {
        playToTheEnd();
        game.findViewById(R.id.btnHome).performClick();
        assertEquals(R.raw.click, sounds.last());
        assertTrue(game.isFinishing());
        // Home during the celebration finishes the screen and sets the shared closed flag, and no
        // restart may follow by 3100 ms.
        assertTrue(AppState.activityClosed);
        Clock.advance(3100);
        assertNull(shadowOf(game).getNextStartedActivity());

        // Reset before rebuilding, so the Back half starts from a clear flag.
        AppState.activityClosed = false;
        game = Robolectric.setupActivity(KidsFunAlphabety_Alphabets_Same_Activity.class);
        playToTheEnd();
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(AppState.activityClosed);
        Clock.advance(3100);
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
