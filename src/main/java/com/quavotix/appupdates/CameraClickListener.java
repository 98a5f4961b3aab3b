/*
 * Handles taps on the camera screen's three controls, which share this one listener type and
 * differ only by the action given at creation.
 */
package com.quavotix.appupdates;

import android.view.View;

import com.quavotix.appupdates.activity.CameraInformationActivity;

/** The camera screen's back arrow (0) and its two tabs (1 rear, 2 front). */
public final class CameraClickListener implements View.OnClickListener {
    public final CameraInformationActivity activity;
    public final int action;

    public CameraClickListener(CameraInformationActivity activity, int action) {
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
                activity.selectTodayTab();
                break;
            // Code 2 and any other unmatched code select the front tab.
            default:
                activity.selectYesterdayTab();
                break;
        }
    }
}
