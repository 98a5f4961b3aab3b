package com.quavotix.appupdates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a storage cleaner list (picture_item); a tap goes to the adapter's row listener. */
public class FileViewHolder extends RecyclerView.ViewHolder {
    /** Told which row of a file list was tapped. */
    public interface OnRowClick {
        void onRowClick(int position);
    }

    public final FileListAdapter adapter;
    public final View itemLayout;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView iconView;
    public int position;

    public FileViewHolder(FileListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemLayout = itemView.findViewById(R.id.itemLayout);
        nameView = itemView.findViewById(R.id.tvName);
        sizeView = itemView.findViewById(R.id.tvSize);
        iconView = itemView.findViewById(R.id.ivIcon);
        itemView.setOnClickListener(view -> ((OnRowClick) adapter.extra).onRowClick(position));
    }
}
