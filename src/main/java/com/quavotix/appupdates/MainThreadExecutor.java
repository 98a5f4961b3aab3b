/*
 * Runs each Runnable on the main thread by posting it to a Handler bound to the main Looper.
 * execute returns at once, and the task runs later in the main thread's queue.
 */
package com.quavotix.appupdates;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
