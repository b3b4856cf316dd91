/*
 * Handles letter C in the capital-letter chain. When the animation starts, slot 2 is marked and
 * the sound named by R.string.c plays. When it ends, the slot is cleared and D may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterCListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterCListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(2, Boolean.FALSE);
		// D follows only if clickLocked held both when C started and now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonD.startAnimation(owner.letterAnimD);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(2, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.c));
	}
}
