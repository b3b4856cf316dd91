/*
 * Robolectric tests for two drag screens. On the train, the tile showing the quiz letter must be
 * dragged onto the wagon; on the same-letter screen, each picture goes into the box showing its
 * first letter. Helpers fake the touch that lifts a view and the three drag events a drop sends,
 * and find tiles and boxes by the resource name Views.shown reports. Clock.advance is used instead
 * of looper idling, so the screens' running animations and delayed rounds can be stepped through
 * in milliseconds.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppState;

/** The drag-match train and the same-letter boxes. */
@RunWith(RobolectricTestRunner.class)
public class DragGamesTest {
    /**
     * BOXES and BOX_INSIDES are parallel: BOX_INSIDES[i] is the image inside BOXES[i].
     */
    private static final int[] TILES = {R.id.toplinear1, R.id.toplinear2, R.id.toplinear3, R.id.toplinear4};
    private static final int[] PICTURES = {R.id.image1, R.id.image2, R.id.image3};
    private static final int[] BOXES = {R.id.image4, R.id.image5, R.id.image6};
    private static final int[] BOX_INSIDES = {R.id.inside_image4, R.id.inside_image5, R.id.inside_image6};
    private Sounds sounds;

    @Before
    public void setUp() {
        sounds = new Sounds();
        // AppState.activityClosed is static and outlives each test, so it is reset before each
        // one; the exit tests expect it to turn true.
        AppState.activityClosed = false;
    }

    /** A finger put down on the view: the touch that starts a drag. */
    private static void touch(View view) {
        // Down time, event time and meta state are 0, and the touch lands at (5, 5), inside any
        // view at least that large.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    /** The drag's start, the dragged view let go over the target, and the drag's end, as the system sends them. */
    private static void drop(View dragged, View target) {
        // Each event goes to the target with the dragged view as local state and a true result, in
        // the order start, drop, end.
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            target.dispatchDragEvent(DragEventBuilder.newBuilder()
                    .setAction(action).setLocalState(dragged).setResult(true).build());
        }
    }

    private static String letterOf(ViewGroup tile) {
        return Views.shown((ImageView) tile.getChildAt(0));
    }

    /** The tile, still on screen, that shows the train's letter, or another one. */
    private static ViewGroup tile(Activity train, boolean target) {
        // Picks the first tile in the row whose letter equals the quiz image's when target is
        // true, or differs from it when false. The row shrinks as tiles go onto the train, so it
        // is searched afresh on each call and fails once no tile fits.
        String wanted = Views.shown(train.findViewById(R.id.imageQuiz));
        ViewGroup row = train.findViewById(R.id.toplinearparent);
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) row.getChildAt(i);
            if (letterOf(tile).equals(wanted) == target) {
                return tile;
            }
        }
        throw new AssertionError("no such tile");
    }

    private static void putAllFourOnTheTrain(Activity train) {
        for (int round = 0; round < 4; round++) {
            ViewGroup right = tile(train, true);
            touch(right);
            drop(right, train.findViewById(R.id.bottomlinear));
            // 50 ms lets the screen take the placed tile off the row and show the next quiz letter
            // before the next round looks for it.
            Clock.advance(50);
        }
    }

    @Test
    public void trainBringsFourLetterTilesAndTheTargetIsAmongThem() {
        Activity train = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Drag_Match.class);
        // The train_anim sound must be played before the dragmatch prompt.
        assertTrue(sounds.played().indexOf(R.raw.dragmatch) > sounds.played().indexOf(R.raw.train_anim));
        Set<String> letters = new HashSet<>();
        for (int id : TILES) {
            ViewGroup tile = train.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            letters.add(letterOf(tile));
        }
        // A set of four means no letter repeats among the tiles.
        assertEquals(4, letters.size());
        assertTrue(letters.contains(Views.shown(train.findViewById(R.id.imageQuiz))));
    }

    @Test
    public void touchingATileSaysItsLetterAndLiftsIt() {
        Activity train = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Drag_Match.class);
        ViewGroup tile = train.findViewById(R.id.toplinear3);
        // Clearing after setup leaves only the sounds caused by the touch.
        sounds.clear();
        touch(tile);
        // The expected sound is the raw resource named after the tile's letter.
        assertEquals(List.of(Views.res(letterOf(tile), "raw")), sounds.played());
        assertEquals(View.INVISIBLE, tile.getVisibility());
    }

    @Test
    public void rightTileGoesOnTheTrainAndWrongOneComesBack() {
        Activity train = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Drag_Match.class);
        View wagon = train.findViewById(R.id.bottomlinear);
        ViewGroup wrong = tile(train, false);
        touch(wrong);
        sounds.clear();
        drop(wrong, wagon);
        assertEquals(List.of(R.raw.drag_wrong), sounds.played());
        assertEquals(View.VISIBLE, wrong.getVisibility());

        ViewGroup right = tile(train, true);
        String before = letterOf(right);
        touch(right);
        sounds.clear();
        drop(right, wagon);
        assertEquals(List.of(R.raw.drag_right), sounds.played());
        // A right drop sends a burst of 100 particles; after 50 + 700 = 750 ms they must all be
        // gone.
        assertEquals(100, Views.particles(train));
        Clock.advance(50);
        assertNull(right.getParent());
        String next = Views.shown(train.findViewById(R.id.imageQuiz));
        // The quiz letter must change once the right tile leaves.
        assertFalse(next.equals(before));
        Clock.advance(700);
        assertEquals(0, Views.particles(train));
    }

    @Test
    public void fourthRightTileEndsTheGameAndANewOneStarts() {
        Activity train = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Drag_Match.class);
        putAllFourOnTheTrain(train);
        assertTrue(sounds.played().contains(R.raw.clap));
        ViewGroup row = train.findViewById(R.id.toplinearparent);
        assertEquals(0, row.getChildCount());
        sounds.clear();
        // After 2000 ms a new round has refilled the row with four tiles, with train_anim played
        // first; 2100 ms more brings the dragmatch prompt and shows the tiles.
        Clock.advance(2000);
        assertEquals(4, row.getChildCount());
        assertEquals(R.raw.train_anim, (int) sounds.played().get(0));
        Clock.advance(2100);
        assertEquals(R.raw.dragmatch, sounds.last());
        assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
    }

    @Test
    public void homeOrBackDuringTheWaitEndsTheGameForGood() {
        // Runs once leaving by the home button and once by back, resetting the flag between runs.
        for (boolean home : new boolean[] {true, false}) {
            AppState.activityClosed = false;
            Activity train = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Drag_Match.class);
            putAllFourOnTheTrain(train);
            if (home) {
                train.findViewById(R.id.btnHome).performClick();
            } else {
                train.onBackPressed();
            }
            assertTrue(train.isFinishing());
            assertTrue(AppState.activityClosed);
            // 2500 ms passes the 2000 ms at which a new round would refill the row, and the row
            // must stay empty after leaving.
            Clock.advance(2500);
            assertEquals(0, ((ViewGroup) train.findViewById(R.id.toplinearparent)).getChildCount());
        }
    }

    private static String pictureLetter(View picture) {
        // The first character of the picture's name is its letter.
        return Views.shown((ImageView) picture).substring(0, 1);
    }

    /**
     * Returns the index of the box whose image name is exactly the letter, and fails if there is
     * none.
     */
    private static int boxFor(Activity game, String letter) {
        for (int i = 0; i < BOXES.length; i++) {
            if (Views.shown(game.findViewById(BOXES[i])).equals(letter)) {
                return i;
            }
        }
        throw new AssertionError("no box for " + letter);
    }

    @Test
    public void sameLetterScreenHasAllTwentySixLetters() {
        KidsFunAlphabety_Alphabet_Same_DragM_atch game = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Same_DragM_atch.class);
        assertEquals(26, game.letters.size());
        assertFalse(game.letters.contains(null));
    }

    @Test
    public void sameLetterBoxesHoldThePicturesLetters() {
        Activity game = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Same_DragM_atch.class);
        List<String> pictures = new ArrayList<>();
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String picture = Views.shown(game.findViewById(PICTURES[i]));
            // Picture names are a letter, the word for, then more lowercase letters; the message
            // shows the name on failure.
            assertTrue(picture, picture.matches("[a-z]for[a-z]+"));
            pictures.add(picture.substring(0, 1));
            boxes.add(Views.shown(game.findViewById(BOXES[i])));
        }
        assertEquals(3, new HashSet<>(pictures).size());
        // Three distinct picture letters, and the boxes show the same three in any order.
        assertEquals(new HashSet<>(pictures), new HashSet<>(boxes));
    }

    @Test
    public void sameLetterMatchOpensTheBoxAndAMismatchBringsThePictureBack() {
        KidsFunAlphabety_Alphabet_Same_DragM_atch game = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Same_DragM_atch.class);
        View picture = game.findViewById(R.id.image1);
        String letter = pictureLetter(picture);
        int box = boxFor(game, letter);
        // (box + 1) % 3 always picks a different box; box 2 wraps to 0.
        View otherBox = game.findViewById(BOXES[(box + 1) % 3]);

        sounds.clear();
        touch(picture);
        assertEquals(List.of(Views.res(letter, "raw")), sounds.played());
        assertEquals(View.INVISIBLE, picture.getVisibility());
        sounds.clear();
        drop(picture, otherBox);
        assertEquals(List.of(R.raw.drag_wrong), sounds.played());
        assertEquals(View.VISIBLE, picture.getVisibility());

        sounds.clear();
        drop(picture, game.findViewById(BOXES[box]));
        // letters is indexed from 'a', so the letter c reads entry 2.
        int wordSound = game.letters.get(letter.charAt(0) - 'a').wordSound;
        // A match plays the picture's word sound before drag_right.
        assertEquals(List.of(wordSound, R.raw.drag_right), sounds.played());
        assertNull(picture.getParent());
        assertEquals(View.INVISIBLE, game.findViewById(BOXES[box]).getVisibility());
        // The matched box is hidden and the image inside it shows a name ending in open.
        assertTrue(Views.shown(game.findViewById(BOX_INSIDES[box])).endsWith("open"));
    }

    @Test
    public void sameLetterThirdMatchClapsAndANewRoundFollows() {
        Activity game = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Same_DragM_atch.class);
        for (int id : PICTURES) {
            View picture = game.findViewById(id);
            touch(picture);
            drop(picture, game.findViewById(BOXES[boxFor(game, pictureLetter(picture))]));
        }
        // The third match ends with clap. The picture row stays empty until the next round 2000 ms
        // later, which plays matchingpair and sets all three boxes back to visible and closed.
        assertEquals(R.raw.clap, sounds.last());
        ViewGroup top = game.findViewById(R.id.imageParent);
        assertEquals(0, top.getChildCount());
        Clock.advance(2000);
        assertEquals(R.raw.matchingpair, sounds.last());
        assertEquals(3, top.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, game.findViewById(BOXES[i]).getVisibility());
            assertFalse(Views.shown(game.findViewById(BOX_INSIDES[i])).endsWith("open"));
        }
    }

    @Test
    public void sameLetterHomeAndBackLeave() {
        Exits.assertHomeAndBackLeave(KidsFunAlphabety_Alphabet_Same_DragM_atch.class, sounds);
    }
}
