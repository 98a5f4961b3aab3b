package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.IntalledAppActivity;

/** Runs after the installed apps are bound and sorted: the loading state ends on the UI thread. */
public final class AppSortCoroutine implements Runnable {
    public final IntalledAppActivity activity;

    public AppSortCoroutine(IntalledAppActivity activity, Object continuation) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.GONE);
            }
            activity.isLoading = false;
        });
    }
}
