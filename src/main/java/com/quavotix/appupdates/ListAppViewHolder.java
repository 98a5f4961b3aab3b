/*
 * Holds the views of one usage row in the Today list, looked up once when the holder is made. The
 * adapter fills these fields, and the row's popup menu is shown at anchorView.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A usage row (item_app_usage) of the Today list; the row's popup menu opens at anchorView. */
public class ListAppViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout rootView;
    public final View anchorView;
    public final TextView nameText;
    public final TextView usageText;
    public final TextView dateText;
    public final ImageView iconView;
    public final TextView launchCountText;
    public final TextView sizeText;
    public final ProgressBar progressBar;

    public ListAppViewHolder(View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.parent);
        // anchorView and usageText are both looked up by R.id.app_usage, so the popup opens at the
        // usage text.
        anchorView = itemView.findViewById(R.id.app_usage);
        nameText = itemView.findViewById(R.id.app_name);
        usageText = itemView.findViewById(R.id.app_usage);
        dateText = itemView.findViewById(R.id.app_time);
        iconView = itemView.findViewById(R.id.app_image);
        launchCountText = itemView.findViewById(R.id.launch_count);
        // The data used text is held as sizeText.
        sizeText = itemView.findViewById(R.id.data_used);
        progressBar = itemView.findViewById(R.id.progressBar);
    }
}
