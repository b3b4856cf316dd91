package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class CapsLetterIListener implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsLetterIListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(8, Boolean.FALSE);
		// J follows only if clickLocked held from I's start to its end.
		if (owner.clickLocked && owner.ready)
			owner.letterButtonJ.startAnimation(owner.letterAnimJ);
	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(8, Boolean.TRUE);
		owner.ready = owner.clickLocked;
		owner.playRawResource(owner.resources.getString(R.string.i));
	}
}
