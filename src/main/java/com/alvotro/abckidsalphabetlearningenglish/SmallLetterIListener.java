/*
 * Zoom listener for letter I. Its start sets slot 8 of letterPlayedFlags and plays R.string.i, and
 * its end clears slot 8 and may start J's zoom.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterIListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterIListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(8, true);
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.i));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.letterPlayedFlags.set(8, false);
        // J follows only when play-all was on at I's start and still is.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonJ.startAnimation(this.owner.zoomAnimationJ);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
