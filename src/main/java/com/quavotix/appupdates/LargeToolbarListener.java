/*
 * Handles the large files toolbar: action 0 goes back, and any other action value clears the
 * selection.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.largeFileActivity;

/** Toolbar of the large files list: 0 back, 1 close the selection. */
public final class LargeToolbarListener implements View.OnClickListener {
    public final largeFileActivity activity;
    public final int action;

    public LargeToolbarListener(largeFileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // Back goes through the screen's onBackPressed rather than finish.
            activity.onBackPressed();
        } else {
            activity.clearSelection();
        }
    }
}
