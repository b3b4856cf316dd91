/*
 * Handles letter W in the capital-letter chain. When the animation starts, slot 22 is marked and
 * the sound named by R.string.w plays. When it ends, the slot is cleared and X may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterWListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterWListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(22, Boolean.FALSE);
		// X starts only when clickLocked was true at W's start and still is.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonX.startAnimation(owner.letterAnimX);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(22, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.w));
	}
}
