/*
 * Each click maps the row code to an Intent, logs the code to Firebase Analytics, then either lets
 * the activity show an interstitial with the intent or starts it directly.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.activity.CameraInformationActivity;
import com.quavotix.appupdates.activity.DeviceInforamtionActivity;
import com.quavotix.appupdates.activity.DisplayActivity;
import com.quavotix.appupdates.activity.FeaturesActivity;
import com.quavotix.appupdates.activity.SensorActivity;
import com.quavotix.appupdates.activity.SystemInfoActivity;

/**
 * The rows of the device information menu: 0 device, 2 processor, 3 battery and 4 network open
 * their section of SystemInfoActivity; 1 sensors, 5 camera, 6 display, 7 features.
 */
public final class DeviceInfoClickListener implements View.OnClickListener {
    public final FirebaseAnalytics analytics;
    public final DeviceInforamtionActivity activity;
    public final int code;

    public DeviceInfoClickListener(FirebaseAnalytics analytics, DeviceInforamtionActivity activity, int code) {
        this.analytics = analytics;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Codes above 6, not only 7, open FeaturesActivity, since they fall to default.
        switch (code) {
            case 0:
                // SystemInfoActivity reads the "key" extra to pick its section; the same class
                // serves codes 0, 2, 3 and 4.
                intent = new Intent(activity, SystemInfoActivity.class).putExtra("key", "device_info");
                break;
            case 1:
                intent = new Intent(activity, SensorActivity.class);
                break;
            case 2:
                intent = new Intent(activity, SystemInfoActivity.class).putExtra("key", "processor");
                break;
            case 3:
                intent = new Intent(activity, SystemInfoActivity.class).putExtra("key", "battery");
                break;
            case 4:
                intent = new Intent(activity, SystemInfoActivity.class).putExtra("key", "network");
                break;
            case 5:
                intent = new Intent(activity, CameraInformationActivity.class);
                break;
            case 6:
                intent = new Intent(activity, DisplayActivity.class);
                break;
            default:
                intent = new Intent(activity, FeaturesActivity.class);
                break;
        }
        // The event is logged before navigation, so it is recorded whether or not an ad is shown;
        // the parameter value is the code as text, for example "5" for camera.
        analytics.logEvent("device_info_item_click", AnalyticsBundles.createEventBundle("device_info_item", String.valueOf(code)));
        if (activity.isShowInterAds()) {
            // When isShowInterAds is true, opening is left to showInterADs, which receives the
            // intent; this method does not start it itself.
            activity.showInterADs(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
