/*
 * Carries the sequence from letter M to N using fields on the owner. The start plays R.string.m,
 * and the end starts N's zoom only if play-all held throughout M.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

/**
 * Drives letter m. Flag index 12 is true while its animation runs, and with auto play on, its end
 * starts zoomAnimationN on letterButtonN.
 */
final class SmallLetterMListener implements Animation.AnimationListener {
    /**
     * Screen whose ready and interactionLocked fields the start and end callbacks read and write.
     */
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterMListener(final KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        this.owner.letterPlayedFlags.set(12, true);
        // ready records interactionLocked as of this start, and onAnimationEnd chains only if both are
        // still true.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.m));
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Slot 12 is lowered before the chain check, so it is cleared even when N is not started.
        this.owner.letterPlayedFlags.set(12, false);
        // continue with the next letter while auto play is on
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonN.startAnimation(this.owner.zoomAnimationN);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
