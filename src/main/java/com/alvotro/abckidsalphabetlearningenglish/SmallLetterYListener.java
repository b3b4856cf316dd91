/*
 * Listener for letter Y's zoom. Its start marks slot 24, refreshes ready and plays R.string.y. Its
 * end unmarks slot 24 and, when play-all is still on, starts Z's zoom, whose end enables every
 * letter button again.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterYListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterYListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(24, true);
        // Sampled from interactionLocked at Y's start, so the chain can be cut off at any letter.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.y));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cleared before the possible handoff to Z, so this listener never leaves Y's slot set.
        this.owner.letterPlayedFlags.set(24, false);
        // Z, the last letter, runs next only while both flags remain true.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonZ.startAnimation(this.owner.zoomAnimationZ);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
