package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$26
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$26(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.animationRunning.set(5, true);
        // Sampled from playAll when F starts. Play-all switched off before this point ends the
        // chain here.
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.f));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(5, false);
        // G starts only while play-all stays on across F's whole run.
        if (this.owner.playAll && this.owner.playAllRunning) {
            this.owner.letterG.startAnimation(this.owner.animG);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
