/*
 * Handles letter X in the capital-letter chain. When the animation starts, slot 23 is marked and
 * the sound named by R.string.x plays. When it ends, the slot is cleared and Y may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterXListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterXListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(23, Boolean.FALSE);
		// Y follows only if clickLocked held from X's start to its end.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonY.startAnimation(owner.letterAnimY);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(23, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.x));
	}
}
