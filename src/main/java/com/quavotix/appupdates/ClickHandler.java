package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.open.Myapplication;

/**
 * Buttons of the permission screen: 0 and 1 are the exit dialog's cancel and exit, 2 the close
 * icon (as back), 3 Start, which asks for the access still missing or opens the dashboard.
 */
public final class ClickHandler implements View.OnClickListener {
    public final AllPermissionForSingleClickActivity activity;
    public final int action;

    public ClickHandler(AllPermissionForSingleClickActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.exitDialog.dismiss();
                break;
            case 1:
                activity.exitDialog.dismiss();
                Myapplication.wasInBackground = false;
                activity.finishAffinity();
                break;
            case 2:
                activity.onBackPressed();
                break;
            default:
                if (!activity.hasStoragePermission()) {
                    activity.requestStoragePermission();
                } else if (activity.hasUsageAccess()) {
                    activity.openDashboard();
                } else {
                    activity.openUsageSettings();
                }
                break;
        }
    }
}
