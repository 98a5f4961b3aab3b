/*
 * Holds the four views of one timeline row so that binding a row needs no further view lookups.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the usage timeline (item_timeline): start, end, duration and a colour bar. */
public final class TimelineViewHolder extends RecyclerView.ViewHolder {
    public final TextView startTimeView;
    public final TextView endTimeView;
    public final TextView durationView;
    public final View colorView;

    public TimelineViewHolder(View itemView) {
        // Each lookup runs once per holder. An id missing from the row layout leaves its field
        // null.
        super(itemView);
        startTimeView = itemView.findViewById(R.id.tvStartTime);
        endTimeView = itemView.findViewById(R.id.tvEndTime);
        durationView = itemView.findViewById(R.id.tvDuration);
        colorView = itemView.findViewById(R.id.viewColor);
    }
}
