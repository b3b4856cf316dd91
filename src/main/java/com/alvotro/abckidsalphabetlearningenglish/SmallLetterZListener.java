/*
 * Listener for the last letter, Z. The start marks slot 25, copies interactionLocked into ready
 * and plays R.string.z through playRawByName. The end clears slot 25, calls the owner's doAfterZ,
 * then enables all twenty-six letter buttons, A through Z. Nothing here starts another animation,
 * so any play-all chain stops at Z.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class SmallLetterZListener implements Animation.AnimationListener {
    /**
     * Screen that owns the flags, the doAfterZ callback and all twenty-six letter buttons.
     */
    final KidsFunAlphabety_ABC_Small owner;

    SmallLetterZListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Set like the other letters, although nothing in this listener reads ready
        // afterward.
        this.owner.letterPlayedFlags.set(25, true);
        this.owner.ready = this.owner.interactionLocked;
        // The sound request comes last, after both flags are updated.
        this.owner.playRawByName(this.owner.resources.getString(R.string.z));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cleared before doAfterZ runs, so slot 25 is already false while doAfterZ executes.
        this.owner.letterPlayedFlags.set(25, false);
        // Runs on every end of Z, with no play-all check. A single tap on Z also triggers
        // doAfterZ and re-enables every letter.
        this.owner.doAfterZ();
        // the last letter is done, so every letter can be tapped again
        this.owner.letterButtonA.setEnabled(true);
        this.owner.letterButtonB.setEnabled(true);
        this.owner.letterButtonC.setEnabled(true);
        this.owner.letterButtonD.setEnabled(true);
        this.owner.letterButtonE.setEnabled(true);
        this.owner.letterButtonF.setEnabled(true);
        this.owner.letterButtonG.setEnabled(true);
        this.owner.letterButtonH.setEnabled(true);
        this.owner.letterButtonI.setEnabled(true);
        this.owner.letterButtonJ.setEnabled(true);
        this.owner.letterButtonK.setEnabled(true);
        this.owner.letterButtonL.setEnabled(true);
        this.owner.letterButtonM.setEnabled(true);
        this.owner.letterButtonN.setEnabled(true);
        this.owner.letterButtonO.setEnabled(true);
        this.owner.letterButtonP.setEnabled(true);
        this.owner.letterButtonQ.setEnabled(true);
        this.owner.letterButtonR.setEnabled(true);
        this.owner.letterButtonS.setEnabled(true);
        this.owner.letterButtonT.setEnabled(true);
        this.owner.letterButtonU.setEnabled(true);
        this.owner.letterButtonV.setEnabled(true);
        this.owner.letterButtonW.setEnabled(true);
        this.owner.letterButtonX.setEnabled(true);
        this.owner.letterButtonY.setEnabled(true);
        // Z's own button is included, so it is enabled again too after its animation ends.
        this.owner.letterButtonZ.setEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
