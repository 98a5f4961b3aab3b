/*
 * Attaches an update listener to a ViewPropertyAnimator and returns that same animator for
 * chaining.
 */
package com.quavotix.appupdates;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

public abstract class ViewAnimatorUtils {

    /**
     * A later call replaces the earlier listener, and passing null removes it.
     */
    public static ViewPropertyAnimator withUpdateListener(ViewPropertyAnimator viewPropertyAnimator,
            ValueAnimator.AnimatorUpdateListener updateListener) {
        return viewPropertyAnimator.setUpdateListener(updateListener);
    }
}
