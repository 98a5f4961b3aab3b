package com.quavotix.appupdates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.UnintalledAppActivity;

/**
 * Keeps the uninstall screen's selection in step with its rows: apps unticked leave selectedApps,
 * apps newly ticked join its end, and the delete button shows while any app is selected.
 */
public final class ActivityCallback extends RecyclerView.AdapterDataObserver {
    public final UnintalledAppActivity activity;

    public ActivityCallback(UnintalledAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        activity.selectedApps.removeIf(app -> !((AppInfo) app).selected);
        for (AppInfo app : activity.installedApps) {
            if (app.selected && !activity.selectedApps.contains(app)) {
                activity.selectedApps.add(app);
            }
        }
        if (activity.deleteButton != null) {
            activity.deleteButton.setVisibility(activity.selectedApps.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
