/*
 * Connects letter P to Q in the play-all sequence. The start callback plays R.string.p, and the
 * end callback starts Q's zoom only when interactionLocked and ready both hold.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

/**
 * Drives letter p. Flag index 15 is true while its animation runs, and with auto play on, its end
 * starts zoomAnimationQ on letterButtonQ.
 */
final class SmallLetterPListener implements Animation.AnimationListener {
    /**
     * Screen whose fields link this listener to the others, assigned in the constructor.
     */
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterPListener(final KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        this.owner.letterPlayedFlags.set(15, true);
        // ready records interactionLocked as of this start, and onAnimationEnd chains only if both are
        // still true.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.p));
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Example: play-all was on at P's start but is off before its end, so ready is true and
        // interactionLocked is false, and Q is not started.
        this.owner.letterPlayedFlags.set(15, false);
        // continue with the next letter while auto play is on
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonQ.startAnimation(this.owner.zoomAnimationQ);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
