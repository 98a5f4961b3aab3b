/*
 * Tells the host activity which tab to highlight when its ViewPager settles on a page, and picks
 * the activity type from the type field.
 */
package com.quavotix.appupdates;

import androidx.viewpager.widget.ViewPager;

import com.quavotix.appupdates.activity.AppUsageTimeActivity;
import com.quavotix.appupdates.activity.CameraInformationActivity;

/** Marks the tab of the page swiped to: type 0 the usage time screen, type 1 the camera screen. */
public final class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final AppUpdateBaseActivity activity;
    public final int type;

    public TabPageChangeListener(AppUpdateBaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPageSelected(int position) {
        // Only 0 means the usage screen; any other type is treated as the camera screen.
        if (type == 0) {
            // The cast throws ClassCastException unless the host really is an
            // AppUsageTimeActivity.
            AppUsageTimeActivity usageActivity = (AppUsageTimeActivity) activity;
            if (position == 0) {
                usageActivity.selectTodayTab();
            } else if (position == 1) {
                usageActivity.selectYesterdayTab();
            } else {
                usageActivity.selectWeeklyTab();
            }
        } else {
            CameraInformationActivity cameraActivity = (CameraInformationActivity) activity;
            if (position == 0) {
                cameraActivity.selectTodayTab();
            } else {
                // The camera screen has two tabs here, so every position from 1 up selects
                // yesterday.
                cameraActivity.selectYesterdayTab();
            }
        }
    }
}
