/*
 * Finishes and starts a text swap animation on a ChipViewState. At start the label view is made
 * visible at zero alpha. At end the owner records the stored end state and drops its animator
 * reference, the hint view is hidden, and the label's position and opacity are restored.
 */
package com.quavotix.appupdates;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextAnimationListener extends AnimatorListenerAdapter {
    public final int endVisibility;
    public final TextView hintView;
    public final TextView labelView;
    public final int mode;
    public final ChipViewState owner;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.owner.displayedState = this.endVisibility;
        ChipViewState chipViewState = this.owner;
        // Clearing owner.animator right after the state is recorded leaves the owner holding no
        // finished animator.
        chipViewState.animator = null;
        View view = this.hintView;
        if (view != null) {
            // INVISIBLE (4) hides the hint while keeping its layout space.
            view.setVisibility(4);
            // Mode 1 also clears the owner's message text, but only in the branch where a hint
            // view was given.
            if (this.mode == 1) {
                TextView textView = chipViewState.messageView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.labelView;
        if (view2 != null) {
            // Undoes any offset and fade left by the animation so the label rests fully shown in
            // place.
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.labelView;
        if (view != null) {
            // VISIBLE (0) with alpha 0 lets the animation fade the label in from transparent.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }

    public TextAnimationListener(ChipViewState chipViewState, int i, TextView textView, int i2, TextView textView2) {
        this.owner = chipViewState;
        this.endVisibility = i;
        this.hintView = textView;
        this.mode = i2;
        this.labelView = textView2;
    }
}
