package com.quavotix.appupdates;

import android.view.View;

/** A row of the video list. */
public final class VideoViewHolder extends FileViewHolder {
    public VideoViewHolder(FileListAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
