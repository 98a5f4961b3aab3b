/*
 * Works on the shared StorageCleanerActivity.downloads list and the screen's own selection. Delete
 * removes the selected files through FileSelection and sets the stored total to 0. Select-all acts
 * as a toggle that is decided by comparing counts only.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.downloadFilesActivity;

/** Actions of the downloads list: 0 delete the selected files, 1 select all (again: none). */
public final class CleanActionListener implements View.OnClickListener {
    public final downloadFilesActivity activity;
    public final int action;

    public CleanActionListener(downloadFilesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            FileSelection.deleteAndShow(activity, StorageCleanerActivity.downloads, activity.selectedItems, R.string.downloads, activity.adapter);
            // After the delete nothing is selected, so the shown total returns to 0.
            activity.totalSize = 0;
        } else if (activity.selectedItems.size() == StorageCleanerActivity.downloads.size()) {
            activity.clearSelection();
        } else {
            // The value returned by FileSelection.selectAll becomes the total shown for the
            // selection.
            activity.totalSize = FileSelection.selectAll(StorageCleanerActivity.downloads, activity.selectedItems);
            FileSelection.show(activity, activity.selectedItems, activity.totalSize, R.string.downloads);
            activity.selectAllButton.setImageResource(R.drawable.ic_select_all_fill);
            activity.adapter.refresh();
        }
    }
}
