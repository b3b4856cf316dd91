/*
 * Starts the capital-letter chain at A. When A's animation starts, slot 0 of letterVisited is
 * marked and A's sound plays. When it ends, the slot is cleared and B's animation may start.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterAListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterAListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(0, Boolean.FALSE);
		if (owner.clickLocked && owner.ready)
			owner.letterButtonB.startAnimation(owner.letterAnimB);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		// Prints the same fixed line to standard output each time A's animation starts.
		System.out.println("anim start");
		owner.letterVisited.set(0, Boolean.TRUE);
		// ready takes clickLocked's value at this moment, so onAnimationEnd continues only if
		// clickLocked was true here and is still true.
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.a));
	}
}
