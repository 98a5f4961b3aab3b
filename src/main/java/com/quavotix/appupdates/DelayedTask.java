package com.quavotix.appupdates;

import android.app.Activity;
import android.view.View;

import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.largeFileActivity;

/**
 * Work a screen posts to run a little later. kind 14 is posted by the first-run language screen
 * 800 ms after it opens; the tree gives it no body, so it does nothing. kind 15 fills the large
 * files list once its screen is up.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public DelayedTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                largeFileActivity screen = (largeFileActivity) activity;
                screen.runOnUiThread(() -> {
                    screen.adapter = new FileListAdapter(screen, StorageCleanerActivity.largeFiles, new FileItemClickListener(22, screen), 1);
                    screen.recyclerView.setAdapter(screen.adapter);
                    screen.progressBar.setVisibility(View.GONE);
                    FileSelection.showList(screen, StorageCleanerActivity.largeFiles);
                    if (!StorageCleanerActivity.largeFiles.isEmpty()) {
                        screen.loadSmallBannerADs(screen.findViewById(R.id.frame_native), screen.findViewById(R.id.adsDivider));
                    }
                });
                break;
            default:
                break;
        }
    }
}
