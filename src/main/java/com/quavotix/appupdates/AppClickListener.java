/*
 * Opens AppDetailsActivity for the row's app by passing its package name as an extra. The adapter
 * supplies the context used to start it.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.View;

import com.quavotix.appupdates.activity.AppDetailsActivity;

/** A tap on a Today usage row opens that app's details. */
public final class AppClickListener implements View.OnClickListener {
    public final UsageAdapter adapter;
    public final int kind;
    public final AppUsageInfo app;

    public AppClickListener(UsageAdapter adapter, int kind, AppUsageInfo app) {
        this.adapter = adapter;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        // The "packagename" key matches the one AppListAdapter uses to open the same screen, so
        // both routes deliver the value the same way.
        adapter.context.startActivity(new Intent(adapter.context, AppDetailsActivity.class).putExtra("packagename", app.packageName));
    }
}
