/*
 * Handles letter P, the sixteenth step of the capital-letter chain. While P's animation runs, slot
 * 15 of the owner's letterVisited is set, and at start P's sound plays. When the animation ends,
 * Q's animation starts if the owner's flags still allow it.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterPListener implements Animation.AnimationListener{

    final KidsFunAlphabety_ABCCaps owner;

    CapsLetterPListener(KidsFunAlphabety_ABCCaps owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart( Animation animation) {
        // Slot 15 is true only while this animation runs; onAnimationEnd resets it to false.
        owner.letterVisited.set(15, Boolean.TRUE);
        owner.ready = owner.clickLocked;
        // The sound is looked up by the name held in R.string.p and played through the owner's
        // playRawResource.
        owner.playRawResource(owner.resources.getString(R.string.p));
    }

    @Override
    public final void onAnimationRepeat( Animation animation) {
    }

    @Override
    public final void onAnimationEnd( Animation animation) {
        // The slot is cleared first, so it reads false even when the chain stops at P.
        owner.letterVisited.set(15, Boolean.FALSE);
        // Replays only if both flags are true; ready was copied from clickLocked when the
        // animation started.
        if (owner.clickLocked && owner.ready)
            owner.letterButtonQ.startAnimation(owner.letterAnimQ);
    }
}
