/*
 * Handles letter G in the capital-letter chain. When the animation starts, slot 6 is marked and
 * the sound named by R.string.g plays. When it ends, the slot is cleared and H may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterGListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterGListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(6, Boolean.FALSE);
		// H follows only if clickLocked stayed true across G's animation.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonH.startAnimation(owner.letterAnimH);

	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(6, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.g));
	}
}
