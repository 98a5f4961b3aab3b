/*
 * Selects or unselects a tapped downloads row, using the same toggle, show and row-refresh steps
 * as the other storage lists.
 */
package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.downloadFilesActivity;

/** A tap on a row of the downloads list selects or unselects that file. */
public final class ItemSelectListener implements FileViewHolder.OnRowClick {
    public final downloadFilesActivity activity;

    public ItemSelectListener(downloadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRowClick(int position) {
        // toggle works on StorageCleanerActivity.downloads, so the position must index that list;
        // the returned size becomes totalSize before show reads it.
        activity.totalSize = FileSelection.toggle(StorageCleanerActivity.downloads, activity.selectedItems, position);
        FileSelection.show(activity, activity.selectedItems, activity.totalSize, R.string.downloads);
        activity.adapter.updateItem(position);
    }
}
