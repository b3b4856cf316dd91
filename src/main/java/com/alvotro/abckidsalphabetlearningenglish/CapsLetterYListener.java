/*
 * Handles letter Y in the capital-letter chain. When the animation starts, slot 24 is marked and
 * the sound named by R.string.y plays. When it ends, the slot is cleared and Z, the last letter,
 * may follow.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterYListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterYListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(24, Boolean.FALSE);
		// Z starts only when clickLocked was true as Y began and is still true now.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonZ.startAnimation(owner.letterAnimZ);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(24, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.y));
	}
}
