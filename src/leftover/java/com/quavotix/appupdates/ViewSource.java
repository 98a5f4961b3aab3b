/*
 * Keeps one scheduled BackgroundTask and moves its deadline earlier on request, and both public
 * methods synchronize on the instance. Deadlines use SystemClock.elapsedRealtime, so wall-clock
 * changes do not affect them.
 */
package com.quavotix.appupdates;

import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ViewSource extends ListenerSet {

    public ScheduledFuture scheduledTask;

    public final ScheduledExecutorService scheduler;

    public final ClockSource clock;

    /**
     * -1 means no deadline yet, which any current time exceeds, so the first request always
     * schedules.
     */
    public long deadlineMillis = -1;

    public long pendingDelayMillis = -1;

    public boolean delayPending = false;

    public ViewSource(ScheduledExecutorService scheduledExecutorService, ClockSource clockSource) {
        super(Collections.emptySet());
        this.scheduler = scheduledExecutorService;
        this.clock = clockSource;
    }

    public final synchronized void requestDelaySeconds(int seconds) {
        if (seconds <= 0) {
            return;
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        // While a delay is pending, only a shorter positive value is kept: with 30000 pending, a
        // 10 s request gives 10000 and a 60 s request leaves 30000.
        if (this.delayPending) {
            long pending = this.pendingDelayMillis;
            if (pending > 0 && millis < pending) {
                pending = millis;
            }
            this.pendingDelayMillis = pending;
            return;
        }
        ((ChangeNotifier) this.clock).getClass();
        long now = SystemClock.elapsedRealtime();
        long deadline = this.deadlineMillis;
        // A deadline in the past schedules afresh. Otherwise only a shorter delay replaces it:
        // with 20 s remaining, a 5 s request reschedules and a 30 s request changes nothing.
        if (now > deadline) {
            rescheduleAfter(millis);
            return;
        }
        ((ChangeNotifier) this.clock).getClass();
        long remaining = deadline - SystemClock.elapsedRealtime();
        if (remaining > millis) {
            rescheduleAfter(millis);
        }
    }

    public final synchronized void rescheduleAfter(long delayMillis) {
        ScheduledFuture scheduledFuture = this.scheduledTask;
        // An unfinished task is cancelled with interruption before the new one is scheduled, so at
        // most one stays live.
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            this.scheduledTask.cancel(true);
        }
        ((ChangeNotifier) this.clock).getClass();
        this.deadlineMillis = SystemClock.elapsedRealtime() + delayMillis;
        this.scheduledTask = this.scheduler.schedule(new BackgroundTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }
}
