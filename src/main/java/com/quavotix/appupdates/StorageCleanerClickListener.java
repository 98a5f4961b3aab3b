/*
 * Routes taps on the storage overview screen: action 0 goes back, and actions 1 to 6 each start
 * one category screen.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.audioActivity;
import com.quavotix.appupdates.activity.documentActivity;
import com.quavotix.appupdates.activity.downloadFilesActivity;
import com.quavotix.appupdates.activity.largeFileActivity;
import com.quavotix.appupdates.activity.photoActivity;
import com.quavotix.appupdates.activity.videoActivity;

/** The storage overview's back arrow (0) and its cards: 1 photos to 6 downloads. */
public final class StorageCleanerClickListener implements View.OnClickListener {
    /**
     * Order matters: action n opens SCREENS[n - 1], so action 3 opens audioActivity and action 6
     * opens downloadFilesActivity.
     */
    private static final Class<?>[] SCREENS = {photoActivity.class, videoActivity.class, audioActivity.class,
            documentActivity.class, largeFileActivity.class, downloadFilesActivity.class};

    public final StorageCleanerActivity activity;
    public final int action;

    public StorageCleanerClickListener(StorageCleanerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        } else {
            // Any action other than 0 must lie in 1 to 6. Action 7 or -2 indexes past the array
            // and throws ArrayIndexOutOfBoundsException.
            activity.startActivity(new Intent(activity, SCREENS[action - 1]));
        }
    }
}
