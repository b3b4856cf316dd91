package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$28
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$28(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(7, true);
        // Reset from playAll at H's start, so play-all state is checked letter by letter.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.h));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(7, false);
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterI.startAnimation(this.owner.animI);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
