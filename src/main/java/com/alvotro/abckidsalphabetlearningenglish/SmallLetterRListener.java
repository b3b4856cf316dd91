/*
 * Listener for letter R's zoom on the small-letter screen. Its start raises slot 17, copies
 * interactionLocked into ready and plays R.string.r, and its end lowers slot 17 and may start S's
 * zoom.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterRListener implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterRListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.letterPlayedFlags.set(17, true);
        // Copied from interactionLocked as R starts. Turning play-all off after this point still stops the
        // chain, because the end check reads both flags.
        this.owner.ready = this.owner.interactionLocked;
        this.owner.playRawByName(this.owner.resources.getString(R.string.r));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Example: play-all is off at R's start, so ready is false, and S is skipped even if
        // interactionLocked is true by the end.
        this.owner.letterPlayedFlags.set(17, false);
        // S follows only while both flags hold. A single tap on R plays R alone.
        if (this.owner.interactionLocked && this.owner.ready) {
            this.owner.letterButtonS.startAnimation(this.owner.zoomAnimationS);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
