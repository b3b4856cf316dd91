/*
 * Runs the main looper's scheduled tasks one at a time up to a target time, then moves the clock
 * the rest of the way. Example: advance(50) with tasks due at +16 and +40 runs both, each moving
 * the clock to its own time, then adds the last 10 ms.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Moves the main looper's clock forward task by task. Robolectric's own idle never returns while
 * a view animation runs, since each frame it draws posts the next one at once.
 */
final class Clock {

    static void advance(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Duration next = main.getNextScheduledTaskTime();
        // A zero Duration means no task is queued, which ends the loop early.
        while (!next.isZero() && next.toMillis() <= end) {
            main.runOneTask();
            next = main.getNextScheduledTaskTime();
        }
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }
}
