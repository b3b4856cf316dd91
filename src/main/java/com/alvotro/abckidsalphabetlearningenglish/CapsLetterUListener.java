/*
 * Handles letter U in the capital-letter chain. When the animation starts, slot 20 is marked and
 * the sound named by R.string.u plays. When it ends, the slot is cleared and V may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterUListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterUListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(20, Boolean.FALSE);
		// V starts only when clickLocked held at U's start and holds now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonV.startAnimation(owner.letterAnimV);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(20, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.u));
	}
}
