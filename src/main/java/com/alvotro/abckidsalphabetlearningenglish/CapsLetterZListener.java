/*
 * Ends the capital-letter chain at Z. When Z's animation starts, slot 25 is marked and Z's sound
 * plays, like every other letter. When it ends, no further animation starts. Instead, the owner's
 * doAfterZ runs and all 26 letter buttons are enabled.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterZListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterZListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	/**
	 * This runs whenever Z's animation ends, whether the chain reached Z or Z was started on its
	 * own, and it checks neither clickLocked nor ready.
	 */
	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(25, Boolean.FALSE);
		// doAfterZ is called before any button is re-enabled, so it still sees the buttons in
		// their earlier state.
		owner.doAfterZ();
		// the last letter has played, so all letter buttons become clickable again
		owner.letterButtonA.setEnabled(true);
		owner.letterButtonB.setEnabled(true);
		owner.letterButtonC.setEnabled(true);
		owner.letterButtonD.setEnabled(true);
		owner.letterButtonE.setEnabled(true);
		owner.letterButtonF.setEnabled(true);
		owner.letterButtonG.setEnabled(true);
		owner.letterButtonH.setEnabled(true);
		owner.letterButtonI.setEnabled(true);
		owner.letterButtonJ.setEnabled(true);
		owner.letterButtonK.setEnabled(true);
		owner.letterButtonL.setEnabled(true);
		owner.letterButtonM.setEnabled(true);
		owner.letterButtonN.setEnabled(true);
		owner.letterButtonO.setEnabled(true);
		owner.letterButtonP.setEnabled(true);
		owner.letterButtonQ.setEnabled(true);
		owner.letterButtonR.setEnabled(true);
		owner.letterButtonS.setEnabled(true);
		owner.letterButtonT.setEnabled(true);
		owner.letterButtonU.setEnabled(true);
		owner.letterButtonV.setEnabled(true);
		owner.letterButtonW.setEnabled(true);
		owner.letterButtonX.setEnabled(true);
		owner.letterButtonY.setEnabled(true);
		owner.letterButtonZ.setEnabled(true);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(25, Boolean.TRUE);
		// ready is still copied here, but Z's onAnimationEnd never reads it because no letter
		// follows Z.
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.z));
	}
}
