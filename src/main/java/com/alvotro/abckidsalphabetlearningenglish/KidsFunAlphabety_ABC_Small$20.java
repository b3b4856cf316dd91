package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final
class KidsFunAlphabety_ABC_Small$20
implements Animation.AnimationListener{
    final KidsFunAlphabety_ABC_Small owner;

    KidsFunAlphabety_ABC_Small$20(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Set like the other letters, although nothing in this listener reads playAllRunning
        // afterward.
        this.owner.animationRunning.set(25, true);
        this.owner.playAllRunning = this.owner.playAll;
        this.owner.speak(this.owner.context.getString(R.string.z));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.animationRunning.set(25, false);
        // Runs on every end of Z, with no play-all check. A single tap on Z also triggers
        // onPlayAllFinished and re-enables every letter.
        this.owner.onPlayAllFinished();
        // the last letter is done, so every letter can be tapped again
        this.owner.letterA.setEnabled(true);
        this.owner.letterB.setEnabled(true);
        this.owner.letterC.setEnabled(true);
        this.owner.letterD.setEnabled(true);
        this.owner.letterE.setEnabled(true);
        this.owner.letterF.setEnabled(true);
        this.owner.letterG.setEnabled(true);
        this.owner.letterH.setEnabled(true);
        this.owner.letterI.setEnabled(true);
        this.owner.letterJ.setEnabled(true);
        this.owner.letterK.setEnabled(true);
        this.owner.letterL.setEnabled(true);
        this.owner.letterM.setEnabled(true);
        this.owner.letterN.setEnabled(true);
        this.owner.letterO.setEnabled(true);
        this.owner.letterP.setEnabled(true);
        this.owner.letterQ.setEnabled(true);
        this.owner.letterR.setEnabled(true);
        this.owner.letterS.setEnabled(true);
        this.owner.letterT.setEnabled(true);
        this.owner.letterU.setEnabled(true);
        this.owner.letterV.setEnabled(true);
        this.owner.letterW.setEnabled(true);
        this.owner.letterX.setEnabled(true);
        this.owner.letterY.setEnabled(true);
        this.owner.letterZ.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
