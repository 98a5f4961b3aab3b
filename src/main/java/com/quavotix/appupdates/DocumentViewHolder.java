package com.quavotix.appupdates;

import android.view.View;

/** A row of the document list. */
public final class DocumentViewHolder extends FileViewHolder {
    public DocumentViewHolder(FileListAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
