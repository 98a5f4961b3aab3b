package com.quavotix.appupdates;

import android.content.Intent;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;

/**
 * kind 0 lays the guide over the usage-access settings page just opened. kind 1, a second after
 * the permission screen opens, goes on to the dashboard when both accesses are already there.
 */
public final class DelayedStartTask implements Runnable {
    public final AllPermissionForSingleClickActivity activity;
    public final int kind;

    public DelayedStartTask(AllPermissionForSingleClickActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, PermissionSettingInfoActivity.class));
        } else if (!activity.isFinishing() && activity.hasStoragePermission() && activity.hasUsageAccess()) {
            activity.openDashboard();
        }
    }
}
