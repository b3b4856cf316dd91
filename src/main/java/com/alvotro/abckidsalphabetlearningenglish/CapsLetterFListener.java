/*
 * Handles letter F in the capital-letter chain. When the animation starts, slot 5 is marked and
 * the sound named by R.string.f plays. When it ends, the slot is cleared and G may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterFListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterFListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(5, Boolean.FALSE);
		// G starts only when clickLocked held at F's start and holds now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonG.startAnimation(owner.letterAnimG);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(5, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.f));
	}
}
