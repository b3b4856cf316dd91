package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$2
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$2(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(8, true);
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.i));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(8, false);
        // J follows only when play-all was on at I's start and still is.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterJ.startAnimation(this.owner.animJ);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
