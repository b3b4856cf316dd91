/*
 * Letter S's animation listener. It marks slot 18 and plays the R.string.s sound as the zoom
 * starts. At the end it unmarks slot 18 and hands off to T's zoom when play-all is still on.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterSListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterSListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(18, true);
        // Refreshed from interactionLocked on every start. A run of S begun outside play-all never hands off
        // to the next letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.s));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Slot 18 drops before any handoff, so it is false whether the chain stops here or goes on
        // to T.
        this.owner.letterPlayedFlags.set(18, false);
        // T starts only if play-all was on at S's start and still is now.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonT.startAnimation(this.owner.zoomAnimationT);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
