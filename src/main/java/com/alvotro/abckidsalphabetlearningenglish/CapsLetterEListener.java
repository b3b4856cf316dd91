/*
 * Handles letter E in the capital-letter chain. When the animation starts, slot 4 is marked and
 * the sound named by R.string.e plays. When it ends, the slot is cleared and F may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterEListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterEListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(4, Boolean.FALSE);
		// F follows only if clickLocked was true at E's start and still is.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonF.startAnimation(owner.letterAnimF);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(4, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.e));
	}
}
