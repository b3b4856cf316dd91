package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$11
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$11(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(17, true);
        // Copied from playAll as R starts. Turning play-all off after this point still stops the
        // chain, because the end check reads both flags.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.r));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(17, false);
        // S follows only while both flags hold. A single tap on R plays R alone.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterS.startAnimation(this.owner.animS);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
