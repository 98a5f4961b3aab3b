/*
 * Holds the views of one ignore list row, looked up once when the holder is made so binding a row
 * needs no further lookups.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the ignore list (item_ignore_list). */
public final class IgnoreListViewHolder extends RecyclerView.ViewHolder {
    public final TextView appName;
    public final ImageView appIcon;
    public final View actionButton;

    public IgnoreListViewHolder(View itemView) {
        super(itemView);
        // These ids must exist in item_ignore_list; a missing one leaves its field null.
        appName = itemView.findViewById(R.id.appName);
        appIcon = itemView.findViewById(R.id.appIcon);
        actionButton = itemView.findViewById(R.id.actionButton);
    }
}
