/*
 * Runs one of two touch actions for a TouchForwarder. Kind 0 stops the source view's parent from
 * intercepting touches. Any other kind cancels pending work first and, if the view is enabled, is
 * not long-clickable and forwarding starts, sends the view a synthetic cancel event and marks the
 * forwarder as forwarding.
 */
package com.quavotix.appupdates;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchCancelRunnable implements Runnable {
    public final TouchForwarder owner;
    public final int kind;
    public TouchCancelRunnable(TouchForwarder forwarder, int kind) {
        this.kind = kind;
        this.owner = forwarder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewParent parent = owner.source.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                owner.cancelPending();
                View view = owner.source;
                // Forwarding begins only when startForwarding succeeds, so forwarding stays false
                // if it refuses.
                if (view.isEnabled() && !view.isLongClickable() && owner.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL.
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event came from the obtain pool and is returned to it once the view has
                    // handled it.
                    obtain.recycle();
                    owner.forwarding = true;
                    return;
                }
                return;
        }
    }
}
