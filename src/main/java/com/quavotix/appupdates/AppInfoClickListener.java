/*
 * Opens AppDataUsageDetailsActivity with the whole AppUsageModel under "dataModel". Because
 * putExtra only has overloads for typed values, the model must be Parcelable or Serializable for
 * this to compile.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.View;

import com.quavotix.appupdates.activity.AppDataUsageDetailsActivity;

/** A row of the data usage list opens that app's data usage details. */
public final class AppInfoClickListener implements View.OnClickListener {
    public final UsageListAdapter adapter;
    public final int kind;
    public final AppUsageModel item;

    public AppInfoClickListener(UsageListAdapter adapter, int kind, AppUsageModel item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, AppDataUsageDetailsActivity.class).putExtra("dataModel", item));
    }
}
