/*
 * Zoom listener for letter U. Its start sets slot 20, copies interactionLocked into ready and
 * plays R.string.u. Its end clears slot 20 and starts V's zoom if both flags are still true, so
 * V's listener continues.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterUListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterUListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(20, true);
        // Sampled anew as U begins. Switching play-all off partway through ends the chain at the
        // current letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.u));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Example: play-all is on at U's start and still on now, so the check is true && true and
        // V is started.
        this.owner.letterPlayedFlags.set(20, false);
        // V follows only while play-all held from U's start to its end.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonV.startAnimation(this.owner.zoomAnimationV);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
