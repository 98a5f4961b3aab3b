/*
 * Handles one click on the app data usage details screen, with the behaviour picked by an action
 * code fixed when the listener is built.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.quavotix.appupdates.activity.AppDataUsageDetailsActivity;

/** The data usage details screen's back arrow (0) and its app settings button (1). */
public final class NavigationClickListener implements View.OnClickListener {
    public final AppDataUsageDetailsActivity activity;
    public final int action;

    public NavigationClickListener(AppDataUsageDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 goes back; every other code opens the system app details page for the package of
        // the model the activity is showing.
        if (action == 0) {
            activity.onBackPressed();
        } else {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.appUsageModel.packageName)));
        }
    }
}
