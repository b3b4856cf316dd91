package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

final class KidsFunAlphabety_ABCCaps$22 implements Animation.AnimationListener {

	final KidsFunAlphabety_ABCCaps owner;

	KidsFunAlphabety_ABCCaps$22(final KidsFunAlphabety_ABCCaps this$0) {
		owner = this$0;
	}

	public final void onAnimationEnd(final Animation animation) {
		owner.letterVisited.set(1, Boolean.FALSE);
		if (owner.clickLocked && owner.ready)
			owner.letterButtonC.startAnimation(owner.letterAnimC);

	}

	public final void onAnimationRepeat(final Animation animation) {
	}

	public final void onAnimationStart(final Animation animation) {
		owner.letterVisited.set(1, Boolean.TRUE);
		owner.ready = (owner.clickLocked);
		owner.playRawResource(owner.resources.getString(R.string.b));
	}
}
