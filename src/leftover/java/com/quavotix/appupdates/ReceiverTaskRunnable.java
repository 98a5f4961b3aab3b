/*
 * Holds a task id set at construction; run chooses which static field to read by whether that id
 * is zero.
 */
package com.quavotix.appupdates;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.quavotix.appupdates.activity.JunkActivity;

public final class ReceiverTaskRunnable implements Runnable {
    public final int taskId;

    public ReceiverTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Each branch only reads a static field.
        int taskId = this.taskId;
        if (taskId != 0) {
            int initialCount = JunkActivity.INITIAL_COUNT;
            return;
        }
        int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
