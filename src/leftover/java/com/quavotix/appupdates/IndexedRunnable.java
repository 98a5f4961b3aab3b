/*
 * When run, performs one of three actions chosen by index on secondArg: 0 dispatches it as a list
 * with code 4, 1 executes it as a deferred action, and any other index performs it as a scheduled
 * job.
 */
package com.quavotix.appupdates;

import java.util.ArrayList;

public final class IndexedRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final int index;

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                ListDispatcher.dispatch(4, (ArrayList)secondArg);
                return;
            }
            case 1: {
                ((DeferredAction)secondArg).execute();
                return;
            }
            default: {
                ((ScheduledJob)secondArg).perform();
            }
        }
    }

    public IndexedRunnable(Object object, int i1, Object object2) {
        super();
        this.index = i1;
        this.firstArg = object;
        this.secondArg = object2;
    }
}
