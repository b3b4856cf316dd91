/*
 * Handles letter R in the capital-letter chain. When the animation starts, slot 17 is marked and
 * the sound named by R.string.r plays. When it ends, the slot is cleared and S may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterRListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterRListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(17, Boolean.FALSE);
		// S follows only if clickLocked held both when R started and now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonS.startAnimation(owner.letterAnimS);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(17, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.r));
	}
}
