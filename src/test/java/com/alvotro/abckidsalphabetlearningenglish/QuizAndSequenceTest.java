/*
 * Exercises the find-the-letter quiz and the sequence activity, reading prompts, image resources
 * and tags to pick right and wrong choices without knowing each random round in advance. Sounds
 * records every created player, Clock.advance runs the delayed steps, and Views reads drawables
 * and counts particles. The quiz helpers match option tags against the activity's correctText. The
 * sequence helpers read the three top images and work out the hidden letter from a visible
 * neighbour. setUp clears AppState.activityClosed before each test because the exit tests check
 * that it becomes true.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppState;

/** The find-the-letter quiz and the sequence game. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndSequenceTest {
    /**
     * The quiz's three answer images, in the order option() searches them.
     */
    private static final int[] OPTIONS = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
    /**
     * The sequence's three letter slots, exactly one of which shows questionmark.
     */
    private static final int[] TOPS = {R.id.top1, R.id.top2, R.id.top3};
    /**
     * The sequence's four floating choices, searched in this order by choice().
     */
    private static final int[] FLOATING = {R.id.bottom1, R.id.bottom2, R.id.bottom3, R.id.bottom4};
    private Sounds sounds;

    @Before
    public void setUp() {
        sounds = new Sounds();
        AppState.activityClosed = false;
    }

    /** The round's letter, from the prompt "Touch X". */
    private static String target(KidsFunAlphabety_Alphabet_FindActivity quiz) {
        String prompt = ((TextView) quiz.findViewById(R.id.tvShape)).getText().toString();
        // The prompt must be "Touch " followed by one capital letter; the prompt text doubles as
        // the failure message.
        assertTrue(prompt, prompt.matches("Touch [A-Z]"));
        // Index 6 is just past "Touch ", so "Touch K" gives "k", the lowercase form used in raw
        // and drawable names.
        return prompt.substring(6).toLowerCase();
    }

    private static ImageView option(KidsFunAlphabety_Alphabet_FindActivity quiz, boolean correct) {
        for (int id : OPTIONS) {
            ImageView option = quiz.findViewById(id);
            // Returns the first option whose tag equality with correctText matches the request, so
            // correct=false gives the first wrong option in OPTIONS order.
            if (option.getTag().equals(quiz.correctText) == correct) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void quizPromptsTheLetterAndOffersItOnceAmongThreeDistinctLetters() {
        KidsFunAlphabety_Alphabet_FindActivity quiz = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        String letter = target(quiz);
        sounds.clear();
        // The spoken prompt comes in two stages: touch by 500 ms, then the letter's own raw sound
        // by 1000 ms.
        Clock.advance(500);
        assertEquals(List.of(R.raw.touch), sounds.played());
        Clock.advance(500);
        assertEquals(List.of(R.raw.touch, Views.res(letter, "raw")), sounds.played());

        Set<String> shown = new HashSet<>();
        int correct = 0;
        for (int id : OPTIONS) {
            ImageView option = quiz.findViewById(id);
            shown.add(Views.shown(option));
            if (option.getTag().equals(quiz.correctText)) {
                correct++;
                assertEquals(letter, Views.shown(option));
            }
        }
        // The test needs three distinct drawables and exactly one tag equal to correctText.
        assertEquals(3, shown.size());
        assertEquals(1, correct);
    }

    @Test
    public void quizRightAnswerSpinsSparklesAndBringsANewRound() {
        KidsFunAlphabety_Alphabet_FindActivity quiz = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        // Waits out the 1000 ms prompt so its sounds stay out of the list.
        Clock.advance(1000);
        sounds.clear();
        ImageView right = option(quiz, true);
        right.performClick();
        // A right answer spins for 1000 ms, adds 100 particles, and leaves the option unclickable
        // until the next round.
        assertEquals(1000, right.getAnimation().getDuration());
        assertEquals(100, Views.particles(quiz));
        assertEquals(List.of(R.raw.drag_right, R.raw.clap), sounds.played());
        assertFalse(right.isClickable());

        // By 1500 ms a new round is set and the option is clickable again; one second later the
        // new letter has been spoken and the particles are gone.
        Clock.advance(1500);
        String next = target(quiz);
        assertTrue(right.isClickable());
        Clock.advance(1000);
        assertTrue(sounds.played().contains(Views.res(next, "raw")));
        assertEquals(0, Views.particles(quiz));
    }

    @Test
    public void quizWrongAnswerShakesAndKeepsTheRound() {
        KidsFunAlphabety_Alphabet_FindActivity quiz = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        String letter = target(quiz);
        Clock.advance(1000);
        sounds.clear();
        ImageView wrong = option(quiz, false);
        wrong.performClick();
        assertEquals(List.of(R.raw.wrong), sounds.played());
        // The shake lasts 320 ms; two seconds later the prompt and the sound list are unchanged,
        // so no new round has started.
        assertEquals(320, wrong.getAnimation().getDuration());
        Clock.advance(2000);
        assertEquals(letter, target(quiz));
        assertEquals(List.of(R.raw.wrong), sounds.played());
    }

    @Test
    public void quizHomeAndBackCancelWhatIsPending() {
        KidsFunAlphabety_Alphabet_FindActivity quiz = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        // Tapped before the 1000 ms prompt ends, so both the right-answer delay and the prompt
        // steps are still pending when Home is pressed.
        option(quiz, true).performClick();
        String letter = target(quiz);
        quiz.findViewById(R.id.btnHome).performClick();
        assertTrue(quiz.isFinishing());
        assertTrue(AppState.activityClosed);
        sounds.clear();
        // After Home, 3000 ms pass with the prompt unchanged and no sound at all, showing that the
        // pending steps were dropped.
        Clock.advance(3000);
        assertEquals(letter, target(quiz));
        assertEquals(List.of(), sounds.played());

        AppState.activityClosed = false;
        KidsFunAlphabety_Alphabet_FindActivity back = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        // Back pressed right after start must likewise finish the screen, set the flag and silence
        // the prompt.
        back.onBackPressed();
        sounds.clear();
        Clock.advance(1000);
        assertTrue(back.isFinishing());
        assertTrue(AppState.activityClosed);
        assertEquals(List.of(), sounds.played());
    }

    /** The sequence's letters, with "questionmark" in the hidden one's place. */
    private static List<String> sequence(KidsFunAlphabety_ABC_Sequence game) {
        List<String> shown = new ArrayList<>();
        for (int id : TOPS) {
            shown.add(Views.shown(game.findViewById(id)));
        }
        return shown;
    }

    private static String missing(List<String> shown) {
        // Position 0, 1 or 2 of the hidden slot.
        int hidden = shown.indexOf("questionmark");
        String known = shown.get(hidden == 0 ? 1 : 0);
        int knownAt = hidden == 0 ? 1 : 0;
        // Steps from a visible letter by the distance between the slots: [questionmark, e, f]
        // gives hidden 0 and e known at 1, so 'e' + 0 - 1 = 'd'; [c, questionmark, e] gives 'c' +
        // 1 - 0 = 'd'.
        return String.valueOf((char) (known.charAt(0) + hidden - knownAt));
    }

    private static ImageView choice(KidsFunAlphabety_ABC_Sequence game, String letter, boolean right) {
        for (int id : FLOATING) {
            ImageView option = game.findViewById(id);
            // With right=true this returns the choice showing letter; otherwise it returns the
            // first choice showing any other letter.
            if (Views.shown(option).equals(letter) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void sequenceHidesOneOfThreeConsecutiveLettersAndOffersItAmongFour() {
        KidsFunAlphabety_ABC_Sequence game = Robolectric.setupActivity(KidsFunAlphabety_ABC_Sequence.class);
        List<String> shown = sequence(game);
        int hidden = shown.indexOf("questionmark");
        assertTrue(hidden >= 0);
        // The question-mark slot must carry a 600 ms animation.
        assertEquals(600, game.findViewById(TOPS[hidden]).getAnimation().getDuration());
        // Checks each adjacent pair of slots; a pair that includes the question mark is skipped.
        for (int i = 0; i < 2; i++) {
            String a = shown.get(i), b = shown.get(i + 1);
            if (!a.equals("questionmark") && !b.equals("questionmark")) {
                assertEquals(a.charAt(0) + 1, b.charAt(0));
            }
        }
        Set<String> options = new HashSet<>();
        for (int id : FLOATING) {
            options.add(Views.shown(game.findViewById(id)));
        }
        // Four different choices, one of which is the missing letter.
        assertEquals(4, options.size());
        assertTrue(options.contains(missing(shown)));
    }

    @Test
    public void sequenceRightAnswerRevealsTheLetterAndStartsANewRoundAfterTheSpin() {
        KidsFunAlphabety_ABC_Sequence game = Robolectric.setupActivity(KidsFunAlphabety_ABC_Sequence.class);
        List<String> shown = sequence(game);
        String letter = missing(shown);
        ImageView hidden = game.findViewById(TOPS[shown.indexOf("questionmark")]);
        sounds.clear();
        choice(game, letter, true).performClick();
        // A right choice adds 200 particles, plays bubble_pop and then the letter, and puts the
        // letter's image in the hidden slot with a 1000 ms animation.
        assertEquals(200, Views.particles(game));
        assertEquals(List.of(R.raw.bubble_pop, Views.res(letter, "raw")), sounds.played());
        assertEquals(letter, Views.shown(hidden));
        assertEquals(1000, hidden.getAnimation().getDuration());

        // After 1100 ms a new round has begun: complete_the_pattern is the newest sound, a
        // question mark is back, and all four choices are visible again.
        Clock.advance(1100);
        assertEquals(R.raw.complete_the_pattern, sounds.last());
        assertTrue(sequence(game).contains("questionmark"));
        for (int id : FLOATING) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void sequenceWrongAnswerShakesAndFloatsAgain() {
        KidsFunAlphabety_ABC_Sequence game = Robolectric.setupActivity(KidsFunAlphabety_ABC_Sequence.class);
        List<String> shown = sequence(game);
        ImageView wrong = choice(game, missing(shown), false);
        sounds.clear();
        wrong.performClick();
        assertEquals(List.of(R.raw.wrong), sounds.played());
        // By 400 ms the 320 ms shake must have given way to a 1500 ms animation on the same
        // choice, with the sequence unchanged.
        assertEquals(320, wrong.getAnimation().getDuration());
        Clock.advance(400);
        assertEquals(1500, wrong.getAnimation().getDuration());
        assertEquals(shown, sequence(game));
    }

    @Test
    public void sequenceShownLettersSpeakAndTheQuestionMarkDoesNot() {
        KidsFunAlphabety_ABC_Sequence game = Robolectric.setupActivity(KidsFunAlphabety_ABC_Sequence.class);
        List<String> shown = sequence(game);
        int hidden = shown.indexOf("questionmark");
        int letterAt = hidden == 0 ? 1 : 0;
        sounds.clear();
        // Tapping the question-mark slot must stay silent, while a visible slot plays its letter
        // and gets an AnimationSet.
        game.findViewById(TOPS[hidden]).performClick();
        assertEquals(List.of(), sounds.played());
        game.findViewById(TOPS[letterAt]).performClick();
        assertEquals(List.of(Views.res(shown.get(letterAt), "raw")), sounds.played());
        assertTrue(game.findViewById(TOPS[letterAt]).getAnimation() instanceof AnimationSet);
    }

    @Test
    public void sequenceHomeAndBackLeave() {
        // Same exit check as the other screens, using this class's recorder.
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_ABC_Sequence.class, sounds);
    }
}
