package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$25
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$25(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(4, true);
        // Taken from playAll as E begins, so each letter decides again whether the chain
        // continues.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.e));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(4, false);
        // F runs next only if both flags are still set at E's end.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterF.startAnimation(this.owner.animF);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
