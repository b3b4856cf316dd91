/*
 * Handles letter Q in the capital-letter chain. When the animation starts, slot 16 is marked and
 * the sound named by R.string.q plays. When it ends, the slot is cleared and R may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterQListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterQListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(16, Boolean.FALSE);
		// R starts only when clickLocked was true as Q began and is still true now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonR.startAnimation(owner.letterAnimR);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(16, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.q));
	}
}
