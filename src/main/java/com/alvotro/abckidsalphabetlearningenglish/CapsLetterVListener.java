/*
 * Handles letter V in the capital-letter chain. When the animation starts, slot 21 is marked and
 * the sound named by R.string.v plays. When it ends, the slot is cleared and W may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterVListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterVListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(21, Boolean.FALSE);
		// W follows only if clickLocked stayed true across V's animation.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonW.startAnimation(owner.letterAnimW);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(21, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.v));
	}
}
