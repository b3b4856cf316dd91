/*
 * Handles letter D in the capital-letter chain. When the animation starts, slot 3 is marked and
 * the sound named by R.string.d plays. When it ends, the slot is cleared and E may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterDListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterDListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(3, Boolean.FALSE);
		// E starts only while clickLocked stayed true from D's start to its end.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonE.startAnimation(owner.letterAnimE);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(3, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.d));
	}
}
