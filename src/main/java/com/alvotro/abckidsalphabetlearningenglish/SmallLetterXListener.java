/*
 * Zoom listener for letter X. Its start sets slot 23 and sends R.string.x to playRawByName, and
 * its end clears slot 23 and may start Y's zoom, the next-to-last link before Z.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterXListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    /**
     * Owner screen whose letterButtonY and zoomAnimationY are used for the handoff.
     */
    SmallLetterXListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(23, true);
        // Refreshed from interactionLocked when X starts. A stand-alone tap on X therefore does not advance
        // to the next letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.x));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Slot 23 is false whether or not Y follows.
        this.owner.letterPlayedFlags.set(23, false);
        // Y is chained only if play-all held at both X's start and its end.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonY.startAnimation(this.owner.zoomAnimationY);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
