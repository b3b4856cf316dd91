/*
 * Tests the typing activity by opening it the way the menu does, then appending text to its input
 * field and reading the shown letter and the recorded sounds. setUp marks the first run as done,
 * builds the menu, taps its typing entry, and builds the typing activity from the exact intent the
 * menu started.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


/** The typing screen, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class TypingTest {
    private Sounds sounds;
    private Activity typing;
    private EditText field;
    private ImageView letter;

    @Before
    public void setUp() {
        sounds = new Sounds();
        // Runs before the menu is created, so the stored value is already present when the menu
        // starts; commit writes at once rather than in the background.
        firstRunDone();
        Activity menu = Robolectric.setupActivity(KidsFunAlphabety_MainActivity.class);
        menu.findViewById(R.id.typing).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        // Building from the captured intent passes along whatever the menu put on it.
        typing = Robolectric.buildActivity(KidsFunAlphabety_Alphabet_Typing_Activity.class, opened).setup().get();
        field = typing.findViewById(R.id.typing_input);
        letter = typing.findViewById(R.id.typing_letter);
    }

    private static void firstRunDone() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("first_time_name", 0)
                .edit().putBoolean("first_time_key", false).commit();
    }

    private void type(String text) {
        // Appending to the field's Editable fires its text watchers as if a key had been typed;
        // the screen is expected to empty the field after each character.
        field.getText().append(text);
    }

    @Test
    public void typingTheShownLetterInEitherCaseMovesOnAndZWrapsToA() {
        assertEquals("a", Views.shown(letter));
        assertEquals(R.raw.a, sounds.last());

        sounds.clear();
        type("a");
        // A right letter plays drag_right and then the next letter, moves the display from a to b,
        // and empties the field; an uppercase B is then accepted the same way.
        assertEquals(List.of(R.raw.drag_right, R.raw.b), sounds.played());
        assertEquals("b", Views.shown(letter));
        assertEquals("", field.getText().toString());
        type("B");
        assertEquals("c", Views.shown(letter));

        // Typing c through z runs past the end of the alphabet, and z is expected to wrap back to
        // a, with a's sound.
        for (char next = 'c'; next <= 'z'; next++) {
            type(String.valueOf(next));
        }
        assertEquals("a", Views.shown(letter));
        assertEquals(R.raw.a, sounds.last());
    }

    @Test
    public void anyOtherCharacterShakesTheLetterAndKeepsIt() {
        sounds.clear();
        type("x");
        assertEquals(List.of(R.raw.wrong), sounds.played());
        assertNotNull(letter.getAnimation());
        assertEquals("a", Views.shown(letter));
        assertEquals("", field.getText().toString());
        // A digit is rejected in the same way as a wrong letter.
        type("7");
        assertEquals("a", Views.shown(letter));
    }

    @Test
    public void homeAndBackLeave() {
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_Alphabet_Typing_Activity.class, sounds);
    }
}
