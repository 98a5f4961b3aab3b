package com.quavotix.appupdates;

import android.view.View;

/** A row of the audio list. */
public final class AudioViewHolder extends FileViewHolder {
    public AudioViewHolder(FileListAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
