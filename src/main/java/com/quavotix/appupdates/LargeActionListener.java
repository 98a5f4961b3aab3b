/*
 * Handles the large files list's Clean and select-all buttons, working on
 * StorageCleanerActivity.largeFiles and the screen's selection.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.largeFileActivity;

/** Actions of the large files list: 0 delete the selected files, 1 select all (again: none). */
public final class LargeActionListener implements View.OnClickListener {
    public final largeFileActivity activity;
    public final int action;

    public LargeActionListener(largeFileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // deleteAndShow already redraws the bar with size 0, so totalSize is reset only afterwards
        // to match it.
        if (action == 0) {
            FileSelection.deleteAndShow(activity, StorageCleanerActivity.largeFiles, activity.selectedItems, R.string.large_files, activity.adapter);
            activity.totalSize = 0;
        } else if (activity.selectedItems.size() == StorageCleanerActivity.largeFiles.size()) {
            activity.clearSelection();
        } else {
            activity.totalSize = FileSelection.selectAll(StorageCleanerActivity.largeFiles, activity.selectedItems);
            FileSelection.show(activity, activity.selectedItems, activity.totalSize, R.string.large_files);
            activity.selectAllButton.setImageResource(R.drawable.ic_select_all_fill);
            activity.adapter.refresh();
        }
    }
}
