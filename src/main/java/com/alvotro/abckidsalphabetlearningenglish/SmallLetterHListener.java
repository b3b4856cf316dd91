/*
 * Zoom listener for letter H, which reaches the other letters only through the owner's fields. Its
 * start sets slot 7 and plays R.string.h, and its end clears slot 7 and may start letter I.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterHListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterHListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(7, true);
        // Reset from interactionLocked at H's start, so play-all state is checked letter by letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.h));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.letterPlayedFlags.set(7, false);
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonI.startAnimation(this.owner.zoomAnimationI);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
