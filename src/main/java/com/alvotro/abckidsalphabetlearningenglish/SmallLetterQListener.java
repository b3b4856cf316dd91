/*
 * Zoom listener for letter Q. Its start sets slot 16 and requests R.string.q from playRawByName.
 * Its end clears slot 16 and, if the chain is still live, starts R's zoom, whose listener
 * continues the same way.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterQListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    /**
     * Keeps the screen so both callbacks can reach its flags.
     */
    SmallLetterQListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(16, true);
        // Copied on every start, so play-all is sampled again for each letter. If play-all is off
        // when Q starts, this run cannot chain on.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.q));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cleared whether or not R is started next.
        this.owner.letterPlayedFlags.set(16, false);
        // Plays R only if play-all was on when Q started and is still on.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonR.startAnimation(this.owner.zoomAnimationR);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
