/*
 * Handles letter C in the small-letter chain. C's start sets slot 2 of letterPlayedFlags, copies
 * interactionLocked into the shared ready flag and plays C's sound. C's end clears the slot and
 * passes control to D's button and zoom animation when both flags allow it.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterCListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterCListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(2, true);
        // Resampled at C's start. Turning play-all off mid-sequence stops the chain once the
        // current letter ends.
        this.owner.ready = this.owner.interactionLocked;
        // The sound is chosen by the name held in R.string.c and played through the owner's
        // playRawByName.
        this.owner.playRawByName(this.owner.resources.getString(R.string.c));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The slot is cleared before the check, so it reads false even when D does not follow.
        this.owner.letterPlayedFlags.set(2, false);
        // D is chained only while both flags are true when C ends.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonD.startAnimation(this.owner.zoomAnimationD);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
