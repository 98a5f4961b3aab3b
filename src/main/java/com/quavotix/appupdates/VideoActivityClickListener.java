/*
 * Handles two kinds of clicks on the video cleaning screen, and the action code picks which.
 * Action 0 calls the activity's showInterADsCallBack with an AdClosedCallback. Any other value
 * toggles select-all over the static video list kept in StorageCleanerActivity. It then rebuilds
 * the activity's selection, total size, clean button label and visible bars.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.videoActivity;

public final class VideoActivityClickListener implements View.OnClickListener {
    public final int action;

    public VideoActivityClickListener(videoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final videoActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        videoActivity Activity = this.activity;
        int index = 0;
        switch (action) {
            case 0:
                Activity.showInterADsCallBack(new AdClosedCallback(Activity));
                break;
            default:
                // When everything is already selected, a click clears the selection and switches
                // back to the plain icon.
                if (Activity.allSelected) {
                    Activity.clearSelection();
                    Activity.selectAllIcon.setImageResource(R.drawable.ic_select_all);
                    Activity.allSelected = false;
                } else {
                    while (index < StorageCleanerActivity.videos.size()) {
                        if (!((VideoItem) StorageCleanerActivity.videos.get(index)).selected) {
                            ((VideoItem) StorageCleanerActivity.videos.get(index)).selected = true;
                        }
                        index++;
                    }
                    // The selection list and size are rebuilt from scratch from every selected
                    // video, so earlier single picks are not counted twice. For example, three
                    // videos of 10, 20 and 30 bytes give three entries and a size of 60.
                    Activity.selectedVideos.clear();
                    Activity.selectedSize = 0L;
                    for (int i = 0; i < StorageCleanerActivity.videos.size(); i++) {
                        if (((VideoItem) StorageCleanerActivity.videos.get(i)).selected) {
                            Activity.selectedVideos.add((VideoItem) StorageCleanerActivity.videos.get(i));
                            Activity.selectedSize += ((VideoItem) StorageCleanerActivity.videos.get(i)).size;
                        }
                    }
                    Activity.cleanButton.setText(Activity.getResources().getString(R.string.clean) + "(" + videoActivity.formatSize(Activity.selectedSize) + ")");
                    // The selection bar appears only when at least one video is selected. An empty
                    // video list only hides the delete bar.
                    if (Activity.selectedVideos.size() > 0) {
                        Activity.headerLayout.setVisibility(View.GONE);
                        Activity.selectionLayout.setVisibility(View.VISIBLE);
                        Activity.selectedCountText.setText(Activity.selectedVideos.size() + Activity.getResources().getString(R.string.selected));
                        Activity.deleteBar.setVisibility(View.VISIBLE);
                    } else {
                        Activity.deleteBar.setVisibility(View.GONE);
                    }
                    Activity.adapter.refresh();
                    Activity.selectAllIcon.setImageResource(R.drawable.ic_select_all_fill);
                    Activity.allSelected = true;
                }
                break;
        }
    }
}
