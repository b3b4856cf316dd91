package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class KidsFunAlphabety_ABCCaps$10 implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	/**
	 * 6: Index 16 plays the sound named by R.string.q, then hands on to R while clickLocked stays
	 * set.
	 */
	KidsFunAlphabety_ABCCaps$10(final KidsFunAlphabety_ABCCaps this$0) {
		// 34: Index 17 plays the sound named by R.string.r, then hands on to S.
		owner = this$0;
	}

	/**
	 * 119: Index 19 plays the sound named by R.string.t. If the chain was stopped, U is never
	 * started.
	 */
	public final void onAnimationEnd(final Animation animation) {
		// 147: Index 20 plays the sound named by R.string.u, then hands on to V.
		owner.letterVisited.set(16, Boolean.FALSE);
		// 175: Index 21 plays the sound named by R.string.v, then hands on to W while clickLocked
		// stays set.
		if (owner.clickLocked && owner.ready == true)
			owner.letterButtonR.startAnimation(owner.letterAnimR);
	}

	/**
	 * 315: Index 25 plays the sound named by R.string.z. Its end never starts another animation,
	 * whatever clickLocked holds.
	 */
	public final void onAnimationRepeat(final Animation animation) {
	}

	/**
	 * 429: Index 2 plays the sound named by R.string.c, then hands on to D.
	 */
	public final void onAnimationStart(final Animation animation) {
		// 457: Index 3 plays the sound named by R.string.d, then hands on to E.
		owner.letterVisited.set(16, Boolean.TRUE);
		// 485: Index 4 plays the sound named by R.string.e, then hands on to F.
		owner.ready = (owner.clickLocked == true);
		// 513: Index 5 plays the sound named by R.string.f, then hands on to G.
		owner.playRawResource(owner.resources.getString(R.string.q));
	}
}
