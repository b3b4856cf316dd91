/*
 * Handles letter T in the capital-letter chain. When the animation starts, slot 19 is marked and
 * the sound named by R.string.t plays. When it ends, the slot is cleared and U may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterTListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterTListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(19, Boolean.FALSE);
		// U follows only if clickLocked was true at T's start and still is.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonU.startAnimation(owner.letterAnimU);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(19, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.t));
	}
}
