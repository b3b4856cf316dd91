/*
 * Links letter O to P among the chained letter listeners. The start plays R.string.o through
 * playRawByName, and the end decides from two owner flags whether P's zoom begins.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

/**
 * Drives letter o. Flag index 14 is true while its animation runs, and with auto play on, its end
 * starts zoomAnimationP on letterButtonP.
 */
final class SmallLetterOListener implements Animation.AnimationListener {
    /**
     * Owner screen supplying the flags, the P button and zoomAnimationP, set once.
     */
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterOListener(final KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // Raised before ready is copied and before the sound call, so slot 14 is already set when
        // playRawByName runs.
        this.owner.letterPlayedFlags.set(14, true);
        // ready records interactionLocked as of this start, and onAnimationEnd chains only if both are
        // still true.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.o));
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        this.owner.letterPlayedFlags.set(14, false);
        // continue with the next letter while auto play is on
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonP.startAnimation(this.owner.zoomAnimationP);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
