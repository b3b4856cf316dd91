/*
 * Handles letter B in the capital-letter chain. When the animation starts, slot 1 is marked and
 * the sound named by R.string.b plays. When it ends, the slot is cleared and C may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterBListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterBListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(1, Boolean.FALSE);
		// C starts only when clickLocked was true as B began and is still true now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonC.startAnimation(owner.letterAnimC);

	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(1, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.b));
	}
}
