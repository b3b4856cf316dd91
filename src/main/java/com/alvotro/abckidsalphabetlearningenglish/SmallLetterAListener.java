/*
 * Starts the small-letter chain at A. When A's animation starts, slot 0 of letterPlayedFlags is
 * set, ready is copied and A's sound plays. When it ends, the slot is cleared and B's zoom
 * animation may start. The owner's fields are shared by every letter listener, so this step feeds
 * the next one.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterAListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterAListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Prints a fixed line to standard output each time A's animation starts.
        System.out.println("anim start");
        // Slot 0 of letterPlayedFlags belongs to A, the first letter of the chain.
        this.owner.letterPlayedFlags.set(0, true);
        // Sampled again at each letter's start, so play-all state is rechecked at every step.
        this.owner.ready = this.owner.interactionLocked;
        // The sound is looked up by the name stored in R.string.a and played through the owner's
        // playRawByName.
        this.owner.playRawByName(this.owner.resources.getString(R.string.a));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The slot is cleared before the check, so it is false even when the chain stops at A.
        this.owner.letterPlayedFlags.set(0, false);
        // B is started only while play-all stays on from A's start to its end.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonB.startAnimation(this.owner.zoomAnimationB);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
