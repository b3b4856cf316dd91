package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$12
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$12(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        System.out.println("anim start");
        // Slot 0 of animationRunning belongs to A, the first letter of the chain.
        this.owner.animationRunning.set(0, true);
        // Sampled again at each letter's start, so play-all state is rechecked at every step.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.a));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(0, false);
        // B is started only while play-all stays on from A's start to its end.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterB.startAnimation(this.owner.animB);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
