package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$23
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$23(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(2, true);
        // Resampled at C's start. Turning play-all off mid-sequence stops the chain once the
        // current letter ends.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.c));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(2, false);
        // D is chained only while both flags are true when C ends.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterD.startAnimation(this.owner.animD);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
