package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$15
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$15(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(20, true);
        // Sampled anew as U begins. Switching play-all off partway through ends the chain at the
        // current letter.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.u));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(20, false);
        // V follows only while play-all held from U's start to its end.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterV.startAnimation(this.owner.animV);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
