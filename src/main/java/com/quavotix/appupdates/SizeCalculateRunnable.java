package com.quavotix.appupdates;

import android.os.Handler;
import android.util.Pair;

import com.quavotix.appupdates.activity.JunkActivity;

/** Hands the junk screen's selected size to the main thread, where the size labels show it. */
public final class SizeCalculateRunnable implements Runnable {
    public final Handler handler;
    public final JunkActivity activity;
    public final Pair size;
    public final int kind;

    public SizeCalculateRunnable(Handler handler, JunkActivity activity, Pair size, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.post(new SizeUpdateRunnable(activity, size, 1));
    }
}
