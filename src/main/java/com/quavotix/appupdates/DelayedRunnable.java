package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.SplashActivity;

/**
 * Moves the splash screen on: kind 1 when the wait for the open ad runs out, kind 2 after the
 * short offline delay.
 */
public final class DelayedRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public DelayedRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.navigateNext();
    }
}
