/*
 * Handles letter S in the capital-letter chain. When the animation starts, slot 18 is marked and
 * the sound named by R.string.s plays. When it ends, the slot is cleared and T may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterSListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterSListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(18, Boolean.FALSE);
		// T starts only while clickLocked stayed true from S's start to its end.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonT.startAnimation(owner.letterAnimT);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(18, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.s));
	}
}
