package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$13
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$13(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(18, true);
        // Refreshed from playAll on every start. A run of S begun outside play-all never hands off
        // to the next letter.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.s));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(18, false);
        // T starts only if play-all was on at S's start and still is now.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterT.startAnimation(this.owner.animT);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
