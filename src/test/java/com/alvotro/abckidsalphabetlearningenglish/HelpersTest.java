/*
 * Robolectric tests of SoundPlayer, ParticleEmitter and BounceEaseInterpolator, alone and inside
 * real screens. Media info is registered only where a test needs players to run. Clock.advance
 * steps time so the particle and sound timings can be checked at chosen points.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.BounceEaseInterpolator;
import unnamed.ParticleEmitter;
import unnamed.SoundPlayer;

/** The rules the screens rest on in the app's own helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void aSoundNoDecoderTakesIsSkipped() {
        // No media info is set in this test, so play must return without failing; a screen
        // launched afterwards must still become clickable within a second.
        new SoundPlayer(RuntimeEnvironment.getApplication()).play(R.raw.a);
        Activity quiz = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_FindActivity.class);
        Clock.advance(1000);
        assertTrue(quiz.findViewById(R.id.imageView1).isClickable());
    }

    @Test
    public void soundsOverlapUntilStoppedAndReleaseThemselvesWhenDone() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every source gets a 200 ms duration and no preparation delay, and the create listener
        // records the players in creation order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SoundPlayer sound = new SoundPlayer(RuntimeEnvironment.getApplication());
        sound.play(R.raw.a);
        sound.play(R.raw.b);
        assertTrue(players.get(0).isPlaying() && players.get(1).isPlaying());
        sound.stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());

        sound.play(R.raw.c);
        // 250 ms passes the 200 ms length, so the third player has completed and released itself.
        Clock.advance(250);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
        sound.release(null);
    }

    @Test
    public void particlesFlyWithinTheirSpeedRangeFadeOnlyWhenAskedAndGoAway() {
        Activity screen = Robolectric.setupActivity(KidsFunAlphabety_Alphabet_Typing_Activity.class);
        View from = screen.findViewById(R.id.typing_letter);
        new ParticleEmitter(screen, 10, R.drawable.spark, 1000L).setSpeedRange(0.1f, 0.2f).emitFrom(from);
        new ParticleEmitter(screen, 10, R.drawable.spark_red, 1000L).setSpeedRange(0.1f, 0.2f).withFadeOut().emitFrom(from);
        ViewGroup window = (ViewGroup) screen.getWindow().getDecorView();
        // The 20 particles are the last children of the decor view, the ten non-fading ones first.
        int first = window.getChildCount() - 20;
        float startX = window.getChildAt(first).getTranslationX();
        float startY = window.getChildAt(first).getTranslationY();
        Clock.advance(500);
        for (int i = first; i < first + 20; i++) {
            View particle = window.getChildAt(i);
            double distance = Math.hypot(particle.getTranslationX() - startX, particle.getTranslationY() - startY);
            // At 0.1 to 0.2 dp/ms for about 500 ms with a density of 1, the distance lies near 50
            // to 100 px; 490 and 520 ms give slack for frame timing.
            assertTrue("distance " + distance, distance >= 0.1 * 490 && distance <= 0.2 * 520);
            // The first ten keep alpha 1, while the fading ten are at about 1 - 500/1000 = 0.5.
            assertEquals(i < first + 10 ? 1f : 0.5f, particle.getAlpha(), 0.05f);
        }
        // 600 ms more passes the 1000 ms life, so both bursts are removed.
        Clock.advance(600);
        assertEquals(0, Views.particles(screen));
    }

    @Test
    public void bounceStartsAtZeroAndEndsAtOne() {
        BounceEaseInterpolator bounce = new BounceEaseInterpolator();
        assertEquals(0f, bounce.getInterpolation(0f), 0.0001f);
        assertEquals(1f, bounce.getInterpolation(1f), 0.0001f);
        // Samples every 0.01 and allows 0.0001 over 1 for float rounding.
        for (float t = 0; t <= 1; t += 0.01f) {
            float value = bounce.getInterpolation(t);
            assertTrue(value >= 0 && value <= 1.0001f);
        }
    }
}
