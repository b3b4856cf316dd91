/*
 * Handles letter E's zoom animation on the owner screen. The start callback sets flag slot 4,
 * refreshes ready from interactionLocked and plays the sound named by R.string.e. The end callback
 * clears slot 4 and starts letterButtonF with zoomAnimationF when both flags are true, so F's
 * listener takes over from there.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterEListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterEListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(4, true);
        // Taken from interactionLocked as E begins, so each letter decides again whether the chain
        // continues.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.e));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.letterPlayedFlags.set(4, false);
        // F runs next only if both flags are still set at E's end.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonF.startAnimation(this.owner.zoomAnimationF);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
