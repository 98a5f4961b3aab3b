/*
 * RecyclerView row holder that looks up a usage row's views once, when the holder is created.
 * Binding code can then set the app name, usage, time, icon, launch count, data used and progress
 * without repeated lookups.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UsageViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout parentView;
    public final TextView appNameView;
    public final TextView usageView;
    public final TextView timeView;
    public final ImageView imageView;
    public final TextView launchCountView;
    public final TextView dataUsedView;
    public final ProgressBar progressBar;

    public UsageViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked with the Kotlin intrinsic, so a layout missing any of these ids
        // fails here with the lookup in the message, rather than later during binding.
        View findViewById = itemView.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.parent)");
        // The casts assume the layout's view types, and a mismatch throws ClassCastException at
        // construction.
        this.parentView = (RelativeLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.app_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.app_name)");
        this.appNameView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.app_usage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.app_usage)");
        this.usageView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.app_time);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.app_time)");
        this.timeView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.app_image);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.app_image)");
        this.imageView = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.launch_count);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.launch_count)");
        this.launchCountView = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.data_used);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.data_used)");
        this.dataUsedView = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.progressBar)");
        // All eight fields are final, so each holder keeps the same views for its whole life while
        // RecyclerView rebinds it to different positions.
        this.progressBar = (ProgressBar) findViewById8;
    }
}
