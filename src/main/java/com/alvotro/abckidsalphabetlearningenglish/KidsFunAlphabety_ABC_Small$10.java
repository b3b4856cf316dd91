package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$10
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$10(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(16, true);
        // Copied on every start, so play-all is sampled again for each letter. If play-all is off
        // when Q starts, this run cannot chain on.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.q));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(16, false);
        // Plays R only if play-all was on when Q started and is still on.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterR.startAnimation(this.owner.animR);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
