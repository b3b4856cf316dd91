package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$18
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$18(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(23, true);
        // Refreshed from playAll when X starts. A stand-alone tap on X therefore does not advance
        // to the next letter.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.x));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(23, false);
        // Y is chained only if play-all held at both X's start and its end.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterY.startAnimation(this.owner.animY);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
