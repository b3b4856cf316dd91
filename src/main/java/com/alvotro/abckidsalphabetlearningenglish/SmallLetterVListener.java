/*
 * Letter V's listener in the chained zoom sequence. The start marks slot 21 and passes R.string.v
 * to playRawByName, and the end unmarks slot 21 and can start W's zoom on letterButtonW.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterVListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterVListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(21, true);
        // Copied from interactionLocked on each start, so a V tapped on its own never continues to the next
        // letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.v));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Reset first, so slot 21 is false by the time W's start callback raises slot 22.
        this.owner.letterPlayedFlags.set(21, false);
        // W runs next only if both flags are still set when V finishes.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonW.startAnimation(this.owner.zoomAnimationW);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
