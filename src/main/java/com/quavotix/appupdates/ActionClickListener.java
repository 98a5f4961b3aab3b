/*
 * Turns a click on one of the documents screen's controls into a call on documentActivity, chosen
 * by the action code fixed at construction. It reads and changes the activity's selectedItems,
 * totalSize and adapter, and the shared StorageCleanerActivity.documents list.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.documentActivity;

/**
 * Buttons of the documents list: 0 back, 1 close the selection, 2 delete the selected files,
 * 3 select all (again: none).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final documentActivity activity;
    /**
     * Any value other than 0, 1 or 2 lands in the default branch, so every unknown code behaves as
     * the select-all toggle.
     */
    public final int action;

    public ActionClickListener(documentActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.clearSelection();
                break;
            case 2:
                FileSelection.deleteAndShow(activity, StorageCleanerActivity.documents, activity.selectedItems, R.string.documents, activity.adapter);
                // Reset after deleteAndShow has run, so the next selection starts counting its
                // size from zero.
                activity.totalSize = 0;
                break;
            default:
                // Only the counts are compared. With 5 documents and 5 selected, the tap clears
                // the selection. With 3 of 5 selected, selectAll runs and its return value becomes
                // totalSize before the summary is shown.
                if (activity.selectedItems.size() == StorageCleanerActivity.documents.size()) {
                    activity.clearSelection();
                } else {
                    activity.totalSize = FileSelection.selectAll(StorageCleanerActivity.documents, activity.selectedItems);
                    FileSelection.show(activity, activity.selectedItems, activity.totalSize, R.string.documents);
                    activity.getBinding().selectAllButton.setImageResource(R.drawable.ic_select_all_fill);
                    activity.adapter.refresh();
                }
                break;
        }
    }
}
