package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up each row view once, so binding a row needs no further findViewById calls.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout parentView;
    public final TextView appNameView;
    public final TextView usageView;
    public final TextView timeView;
    public final ImageView imageView;
    public final TextView launchCountView;
    public final TextView dataUsedView;
    public final ProgressBar progressBar;

    public AppViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null. If the row layout is missing any of these ids,
        // construction fails immediately instead of failing later during binding.
        View findViewById = itemView.findViewById(R.id.parent);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.parent)", findViewById);
        this.parentView = (RelativeLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.app_name);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.app_name)", findViewById2);
        this.appNameView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.app_usage);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.app_usage)", findViewById3);
        this.usageView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.app_time);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.app_time)", findViewById4);
        this.timeView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.app_image);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.app_image)", findViewById5);
        this.imageView = (ImageView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.launch_count);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.launch_count)", findViewById6);
        this.launchCountView = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.data_used);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.data_used)", findViewById7);
        this.dataUsedView = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.progressBar);
        NullChecks.checkNotNullExpressionValue("itemView.findViewById(R.id.progressBar)", findViewById8);
        // The cast types must match the view types declared in the layout, or a ClassCastException
        // is thrown here.
        this.progressBar = (ProgressBar) findViewById8;
    }
}
