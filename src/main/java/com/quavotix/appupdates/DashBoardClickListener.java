/*
 * One listener class serves every dashboard button, each instance told by its index which one it
 * is; a click either closes the exit dialog, closes the app, or builds an Intent for a screen and
 * passes it to the activity's launchActivity.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.View;

import com.quavotix.appupdates.activity.AppUsageTimeActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.DataUsageActivity;
import com.quavotix.appupdates.activity.DeviceInforamtionActivity;
import com.quavotix.appupdates.activity.IntalledAppActivity;
import com.quavotix.appupdates.activity.JunkActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.SystemAppActivity;
import com.quavotix.appupdates.activity.SystemInfoActivity;
import com.quavotix.appupdates.activity.UnintalledAppActivity;
import com.quavotix.appupdates.open.Myapplication;

/**
 * The dashboard's buttons and tiles. 0 and 1 are the exit dialog's cancel and exit, 2 the settings
 * button, 3 the operating-system card; 4 to 11 are the tiles (junk, storage, uninstall, system
 * apps, installed apps, usage time, data usage, device info). Screens open through
 * launchActivity, which may show an interstitial first.
 */
public final class DashBoardClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;
    /**
     * Set when the listener is attached to a view; any index above 10, not only 11, opens device
     * information because it falls to default.
     */
    public final int index;

    public DashBoardClickListener(DashBoardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Cancel only hides the dialog; the dashboard stays as it is.
                activity.exitDialog.dismiss();
                break;
            case 1:
                activity.exitDialog.dismiss();
                // The shared flag is reset first, so it is not left set after the app closes.
                Myapplication.wasInBackground = false;
                // finishAffinity closes this activity and every one below it in the same task, so
                // the whole app leaves the screen, not only the dashboard.
                activity.finishAffinity();
                break;
            case 2:
                activity.launchActivity(new Intent(activity, SettingActivity.class));
                break;
            case 3:
                // The "key" extra picks which section SystemInfoActivity shows, the same scheme
                // the device information rows use for device, processor, battery and network.
                activity.launchActivity(new Intent(activity, SystemInfoActivity.class).putExtra("key", "operating_system"));
                break;
            case 4:
                activity.launchActivity(new Intent(activity, JunkActivity.class));
                break;
            case 5:
                activity.launchActivity(new Intent(activity, StorageCleanerActivity.class));
                break;
            case 6:
                activity.launchActivity(new Intent(activity, UnintalledAppActivity.class));
                break;
            case 7:
                activity.launchActivity(new Intent(activity, SystemAppActivity.class));
                break;
            case 8:
                activity.launchActivity(new Intent(activity, IntalledAppActivity.class));
                break;
            case 9:
                activity.launchActivity(new Intent(activity, AppUsageTimeActivity.class));
                break;
            case 10:
                activity.launchActivity(new Intent(activity, DataUsageActivity.class));
                break;
            default:
                activity.launchActivity(new Intent(activity, DeviceInforamtionActivity.class));
                break;
        }
    }
}
