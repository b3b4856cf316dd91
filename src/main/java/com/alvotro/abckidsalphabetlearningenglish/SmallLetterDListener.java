/*
 * Animation listener for letter D on the small-letter screen. Its start marks slot 3 of the
 * owner's letterPlayedFlags, copies interactionLocked into the owner's ready field and passes
 * R.string.d to playRawByName. Its end clears slot 3 and, if both flags hold, starts E's zoom,
 * which passes the sequence on.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterDListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterDListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(3, true);
        // Refreshed on each start, so a D tapped by itself does not continue to the next letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.d));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.letterPlayedFlags.set(3, false);
        // E follows only when play-all held from D's start until now.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonE.startAnimation(this.owner.zoomAnimationE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
