package com.quavotix.appupdates;

import android.content.Intent;
import android.os.Environment;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;

/**
 * Checks every second, while a settings page is open, whether the user granted the access:
 * kind 0 usage access, which opens the dashboard; kind 1 all-files access, which brings the
 * permission screen back to ask for usage access.
 */
public final class DelayedPermissionCheck implements Runnable {
    public final AllPermissionForSingleClickActivity activity;
    public final int kind;

    public DelayedPermissionCheck(AllPermissionForSingleClickActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (activity.hasUsageAccess()) {
                activity.openDashboard();
                return;
            }
        } else if (Environment.isExternalStorageManager()) {
            activity.startActivity(new Intent(activity, AllPermissionForSingleClickActivity.class)
                    .putExtra("moveToHome", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return;
        }
        activity.handler.postDelayed(this, 1000L);
    }
}
