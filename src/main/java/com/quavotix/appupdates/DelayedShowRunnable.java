/*
 * Posted to run after the cleaning animation: it hides the cleaning frame, shows the done frame
 * and wires its Done button to finish the junk screen.
 */
package com.quavotix.appupdates;

import android.util.Pair;
import android.view.View;

import com.quavotix.appupdates.activity.JunkActivity;

/** After cleaning, the cleaning animation gives way to the result, whose Done closes the screen. */
public final class DelayedShowRunnable implements Runnable {
    public final JunkActivity activity;
    public final Pair size;
    public final int count;

    public DelayedShowRunnable(JunkActivity activity, Pair size, int count) {
        this.activity = activity;
        this.size = size;
        this.count = count;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.frameCleaning).setVisibility(View.GONE);
        activity.findViewById(R.id.frameDone).setVisibility(View.VISIBLE);
        // The listener is set here, when the button becomes visible.
        activity.findViewById(R.id.btnDone).setOnClickListener(view -> activity.finish());
    }
}
