/*
 * Click handler for one row of the uninstall app list, with behavior chosen by kind. Kind 0 logs
 * an info-button analytics event and opens AppDetailsActivity for the package at the stored
 * position. Any other kind flips that item's selected flag and notifies the adapter's observable
 * so the list redraws.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.activity.AppDetailsActivity;

public final class UninstallItemClickListener implements View.OnClickListener {

    public final int kind;
    public final int position;
    public final UninstallAppAdapter owner;


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UninstallAppAdapter appListAdapter = owner;
        int index = position;
        switch (kind) {
            case 0:
                // The adapter's analytics field is reassigned on every click before it is used.
                appListAdapter.analytics = FirebaseAnalytics.getInstance(appListAdapter.activity);
                appListAdapter.analytics.logEvent("info_btn_click", AnalyticsBundles.create("apps_adapter_screen", "info_btn_click"));
                Activity activity = appListAdapter.activity;
                activity.getSharedPreferences("shared_first_time", Context.MODE_PRIVATE);
                Intent intent = new Intent(activity, AppDetailsActivity.class);
                // The position is fixed when the listener is created, so it must still index the
                // same item in items at click time.
                intent.putExtra("packagename", ((AppInfo) appListAdapter.items.get(index)).packageName);
                activity.startActivity(intent);
                return;
            default:
                if (((AppInfo) appListAdapter.items.get(index)).selected) {
                    ((AppInfo) appListAdapter.items.get(index)).selected = false;
                } else {
                    ((AppInfo) appListAdapter.items.get(index)).selected = true;
                }
                appListAdapter.observable.notifyChanged();
        }
    }

    public UninstallItemClickListener(UninstallAppAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }
}
