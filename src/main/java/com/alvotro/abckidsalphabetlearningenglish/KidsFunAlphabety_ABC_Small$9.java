package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

/**
 * Drives letter p. Flag index 15 is true while its animation runs, and with auto play on, its end
 * starts zoomAnimationQ on letterButtonQ.
 */
final class KidsFunAlphabety_ABC_Small$9 implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small this$0;

    KidsFunAlphabety_ABC_Small$9(final KidsFunAlphabety_ABC_Small this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        this.this$0.letterPlayedFlags.set(15, true);
        // ready records interactionLocked as of this start, and onAnimationEnd chains only if both are
        // still true.
        this.this$0.ready = this.this$0.interactionLocked;
        this.this$0.playRawByName(this.this$0.resources.getString(R.string.p));
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        this.this$0.letterPlayedFlags.set(15, false);
        // continue with the next letter while auto play is on
        if (this.this$0.interactionLocked && this.this$0.ready) {
            this.this$0.letterButtonQ.startAnimation(this.this$0.zoomAnimationQ);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
