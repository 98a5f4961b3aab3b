/*
 * Watches in-app update progress and, once the download is done, shows a snackbar whose Restart
 * action asks the activity to finish the update.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Once an update has downloaded, offers to restart the app into it. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final AppUpdateBaseActivity activity;
    public final View main;

    public InstallStateListener(AppUpdateBaseActivity activity, View main) {
        this.activity = activity;
        this.main = main;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status is ignored; each DOWNLOADED report makes and shows a new snackbar.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the snackbar up until the user acts on it or it is
            // dismissed.
            Snackbar.make(main, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.restart, view -> activity.completeAppUpdate(activity))
                    .show();
        }
    }
}
