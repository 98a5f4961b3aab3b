/*
 * Routes the downloads toolbar taps: action 0 leaves the screen, and any other value clears the
 * current selection.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.downloadFilesActivity;

/** Toolbar of the downloads list: 0 back, 1 close the selection. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final downloadFilesActivity activity;
    public final int action;

    public ToolbarClickListener(downloadFilesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 means back; 1 or any other value calls clearSelection.
        if (action == 0) {
            activity.onBackPressed();
        } else {
            activity.clearSelection();
        }
    }
}
