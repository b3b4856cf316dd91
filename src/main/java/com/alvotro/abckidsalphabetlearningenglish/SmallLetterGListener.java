/*
 * Listener for letter G's zoom. At start it raises slot 6 in letterPlayedFlags, resets ready from
 * interactionLocked and asks playRawByName for the R.string.g sound. At end it lowers slot 6 and,
 * when play-all is still on, starts H's zoom, whose listener repeats the same pattern.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterGListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterGListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(6, true);
        // Copied on every start, so a single tap on G never chains to the next letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.g));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.letterPlayedFlags.set(6, false);
        // H is started only if play-all was on at G's start and still is.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonH.startAnimation(this.owner.zoomAnimationH);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
