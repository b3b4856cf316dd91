/*
 * Handles the start and end of letter T's zoom. Slot 19 of letterPlayedFlags is true between the
 * two callbacks, R.string.t goes to playRawByName at the start, and U's zoom is started at the end
 * under the play-all check.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterTListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterTListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(19, true);
        // Taken from interactionLocked at T's start, so play-all state is checked again for every letter
        // rather than once for the whole run.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.t));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cleared before the check, so T never leaves slot 19 set after it ends.
        this.owner.letterPlayedFlags.set(19, false);
        // U is chained only when both flags are still true as T ends.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonU.startAnimation(this.owner.zoomAnimationU);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
