package com.quavotix.appupdates;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.open.Myapplication;

/**
 * Back from a settings page the permission screen opened: kind 0 from all-files access, kind 1
 * from usage access. The next missing access is asked for, or the dashboard opens.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final AllPermissionForSingleClickActivity activity;
    public final int kind;

    public ActivityResultHandler(AllPermissionForSingleClickActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Myapplication.wasInBackground = false;
        if (kind == 0) {
            if (activity.hasStoragePermission()) {
                if (activity.hasUsageAccess()) {
                    activity.openDashboard();
                } else {
                    activity.openUsageSettings();
                }
            } else {
                activity.showPermissionDialog();
            }
        } else if (activity.hasStoragePermission()) {
            if (activity.hasUsageAccess()) {
                activity.openDashboard();
            }
        } else {
            activity.requestStoragePermission();
        }
    }
}
