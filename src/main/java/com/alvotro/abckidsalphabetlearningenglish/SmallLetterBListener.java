/*
 * Handles letter B in the small-letter chain. B's start sets slot 1 of letterPlayedFlags, copies
 * interactionLocked into the shared ready flag and plays B's sound. B's end clears the slot and
 * starts C's zoom animation only while both flags hold.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterBListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterBListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(1, true);
        // Copied from interactionLocked as B starts, so play-all is checked again at every letter.
        this.owner.ready = this.owner.interactionLocked;
        // The sound is chosen by the name held in R.string.b and played through the owner's
        // playRawByName.
        this.owner.playRawByName(this.owner.resources.getString(R.string.b));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The slot is cleared before the check, so it reads false even when C does not follow.
        this.owner.letterPlayedFlags.set(1, false);
        // C starts only if play-all was on at B's start and is still on.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonC.startAnimation(this.owner.zoomAnimationC);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
