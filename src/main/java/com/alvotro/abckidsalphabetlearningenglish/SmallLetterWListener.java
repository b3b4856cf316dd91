/*
 * Listener for letter W's zoom. Starting raises slot 22 of the owner's letterPlayedFlags and plays
 * R.string.w. Ending lowers slot 22 and, while play-all holds, starts X's zoom, so the sequence
 * moves on one letter per animation.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterWListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterWListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(22, true);
        // Reset from interactionLocked as W starts, so each letter checks again whether the chain is still
        // active.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.w));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Lowered even when the chain stops at W.
        this.owner.letterPlayedFlags.set(22, false);
        // X is started only while play-all stays on throughout W's run.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonX.startAnimation(this.owner.zoomAnimationX);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
