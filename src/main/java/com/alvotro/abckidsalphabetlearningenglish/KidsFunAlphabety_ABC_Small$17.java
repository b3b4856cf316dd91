package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$17
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$17(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(22, true);
        // Reset from playAll as W starts, so each letter checks again whether the chain is still
        // active.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.w));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(22, false);
        // X is started only while play-all stays on throughout W's run.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterX.startAnimation(this.owner.animX);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
