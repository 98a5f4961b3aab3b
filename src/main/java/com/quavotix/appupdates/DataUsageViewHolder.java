/*
 * Holds the views of one data-usage row: an icon, name text, usage text and a ProgressView. The
 * constructor looks each one up by id once, so binding code can reuse them. The row layout must
 * contain all four ids with these view types, or the casts fail.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.progressview.ProgressView;

public final class DataUsageViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView appIcon;
    public final TextView appName;
    public final TextView dataUsage;
    public final ProgressView progressView;

    public DataUsageViewHolder(View view) {
        super(view);
        this.appIcon = (RoundedImageView) view.findViewById(R.id.app_icon);
        this.appName = (TextView) view.findViewById(R.id.app_name);
        this.dataUsage = (TextView) view.findViewById(R.id.data_usage);
        this.progressView = (ProgressView) view.findViewById(R.id.progress);
    }
}
