package com.alvotro.abckidsalphabetlearningenglish;

import android.view.animation.Animation;

/**
 * Drives letter n. Flag index 13 is true while its animation runs, and with auto play on, its end
 * starts zoomAnimationO on letterButtonO.
 */
final class KidsFunAlphabety_ABC_Small$7 implements Animation.AnimationListener {
    final KidsFunAlphabety_ABC_Small this$0;

    KidsFunAlphabety_ABC_Small$7(final KidsFunAlphabety_ABC_Small this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        this.this$0.letterPlayedFlags.set(13, true);
        // ready records interactionLocked as of this start, and onAnimationEnd chains only if both are
        // still true.
        this.this$0.ready = this.this$0.interactionLocked;
        this.this$0.playRawByName(this.this$0.resources.getString(R.string.n));
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        this.this$0.letterPlayedFlags.set(13, false);
        // continue with the next letter while auto play is on
        if (this.this$0.interactionLocked && this.this$0.ready) {
            this.this$0.letterButtonO.startAnimation(this.this$0.zoomAnimationO);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }
}
