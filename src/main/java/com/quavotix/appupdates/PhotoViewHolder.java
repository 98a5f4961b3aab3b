package com.quavotix.appupdates;

import android.view.View;

/** A row of the photo list. */
public final class PhotoViewHolder extends FileViewHolder {
    public PhotoViewHolder(FileListAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
