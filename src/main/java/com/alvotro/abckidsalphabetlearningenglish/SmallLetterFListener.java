/*
 * Callbacks for letter F's animation, one link in a chain of per-letter listeners that work
 * through fields on KidsFunAlphabety_ABC_Small. Starting sets slot 5 of letterPlayedFlags and
 * plays R.string.f through playRawByName. Ending clears slot 5 and hands off to G's zoom under the
 * play-all check.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterFListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterFListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(5, true);
        // Sampled from interactionLocked when F starts. Play-all switched off before this point ends the
        // chain here.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.f));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Slot 5 is false again before G's animation is requested.
        this.owner.letterPlayedFlags.set(5, false);
        // G starts only while play-all stays on across F's whole run.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonG.startAnimation(this.owner.zoomAnimationG);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
