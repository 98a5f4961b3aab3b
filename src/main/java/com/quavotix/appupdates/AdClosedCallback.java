/*
 * Runs after the interstitial step finishes. It deletes the selected videos, then resets the
 * screen's selected size, select-all flag and icon, so the next selection starts empty.
 */
package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.videoActivity;

/** Once the interstitial step is over, the selected videos are deleted. */
public final class AdClosedCallback implements InterstitialCallback {
    public final videoActivity activity;

    public AdClosedCallback(videoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Works on the shared static StorageCleanerActivity.videos list, so removals show on every
        // screen that reads it.
        FileSelection.deleteAndShow(activity, StorageCleanerActivity.videos, activity.selectedVideos, R.string.videos, activity.adapter);
        activity.selectedSize = 0;
        activity.allSelected = false;
        activity.selectAllIcon.setImageResource(R.drawable.ic_select_all);
    }
}
