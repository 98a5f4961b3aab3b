/*
 * Runs when a work item's timer expires. Under the manager's lock it removes this work spec's
 * timer. If a timer was still registered, it also removes the matching task and asks it to handle
 * the timeout. If no timer was registered, it only logs that the work had already completed.
 */
package com.quavotix.appupdates;

public final class TimeoutRunnable implements Runnable {
    public final WorkTimerManager manager;
    public final String workSpecId;

    public TimeoutRunnable(WorkTimerManager workTimerManager, String str) {
        this.manager = workTimerManager;
        this.workSpecId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WorkTimerManager workTimerManager = this.manager;
        // Both map removals happen under one lock, so other code holding the lock never sees the
        // timer gone but the task still registered.
        synchronized (workTimerManager.lock) {
            // Removing the entry decides the outcome, because only a run that still finds its
            // timer goes on to the timeout.
            if (((TimeoutRunnable) workTimerManager.timerMap.remove(this.workSpecId)) != null) {
                TimeLimitedTask timeLimitedTask = (TimeLimitedTask) workTimerManager.listeners.remove(this.workSpecId);
                // A timer can exist without a registered task, in which case nothing is notified.
                if (timeLimitedTask != null) {
                    String str = this.workSpecId;
                    WorkerRunner workerRunner = (WorkerRunner) timeLimitedTask;
                    Logger2.get().debug(WorkerRunner.TAG, String.format("Exceeded time limits on execution for %s", str), new Throwable[0]);
                    workerRunner.handleTimeout();
                }
            } else {
                Logger2.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", this.workSpecId));
            }
        }
    }
}
