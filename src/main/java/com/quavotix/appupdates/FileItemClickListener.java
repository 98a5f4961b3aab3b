/*
 * Turns a tap on a storage list row into a selection change on the screen that owns the list. The
 * row position from FileViewHolder picks an item in one of StorageCleanerActivity's shared lists;
 * FileSelection.toggle flips it and returns the new selected size, which is stored on the screen.
 * FileSelection.show then redraws the toolbar and Clean bar from that size, and the adapter
 * redraws only the tapped row.
 */
package com.quavotix.appupdates;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.audioActivity;
import com.quavotix.appupdates.activity.documentActivity;
import com.quavotix.appupdates.activity.largeFileActivity;
import com.quavotix.appupdates.activity.photoActivity;
import com.quavotix.appupdates.activity.videoActivity;

/**
 * A tap on a row of a storage list selects or unselects that file. kind names the screen: 20
 * audio, 21 documents, 22 large files, 23 videos, 24 photos.
 */
public final class FileItemClickListener implements FileViewHolder.OnRowClick {
    /**
     * Chooses the branch in onRowClick; any value other than 20 to 23 takes the photo branch.
     */
    public final int kind;
    /**
     * Cast in onRowClick to the screen class that kind names, so a kind paired with a different
     * screen throws ClassCastException on the first tap.
     */
    public final Object activity;

    public FileItemClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRowClick(int position) {
        // Each branch runs the same three steps in the same order: toggle must come first because
        // show reads the selection and size it leaves behind.
        switch (kind) {
            case 20: {
                audioActivity screen = (audioActivity) activity;
                // With two selected files of 1,000 and 3,000 bytes, lastUpdateTime becomes 4,000;
                // tapping the first again unselects it and the field drops to 3,000.
                screen.lastUpdateTime = FileSelection.toggle(StorageCleanerActivity.audios, screen.selectedItems, position);
                FileSelection.show(screen, screen.selectedItems, screen.lastUpdateTime, R.string.audio);
                screen.adapter.updateItem(position);
                break;
            }
            case 21: {
                documentActivity screen = (documentActivity) activity;
                screen.totalSize = FileSelection.toggle(StorageCleanerActivity.documents, screen.selectedItems, position);
                FileSelection.show(screen, screen.selectedItems, screen.totalSize, R.string.documents);
                screen.adapter.updateItem(position);
                break;
            }
            case 22: {
                largeFileActivity screen = (largeFileActivity) activity;
                screen.totalSize = FileSelection.toggle(StorageCleanerActivity.largeFiles, screen.selectedItems, position);
                FileSelection.show(screen, screen.selectedItems, screen.totalSize, R.string.large_files);
                screen.adapter.updateItem(position);
                break;
            }
            case 23: {
                videoActivity screen = (videoActivity) activity;
                screen.selectedSize = FileSelection.toggle(StorageCleanerActivity.videos, screen.selectedVideos, position);
                FileSelection.show(screen, screen.selectedVideos, screen.selectedSize, R.string.videos);
                screen.adapter.updateItem(position);
                break;
            }
            default: {
                photoActivity screen = (photoActivity) activity;
                screen.selectedSize = FileSelection.toggle(StorageCleanerActivity.photos, screen.selectedPhotos, position);
                FileSelection.show(screen, screen.selectedPhotos, screen.selectedSize, R.string.photos);
                screen.adapter.updateItem(position);
                break;
            }
        }
    }
}
