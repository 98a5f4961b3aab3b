/*
 * Fills the screen-time labels of the app usage details screen from a durations array. Mode 0
 * shows only the screen time and hides the background line, while any other mode fills both lines.
 * Each duration is divided by 60 and formatted by formatUsageTime. The formatted part is then
 * highlighted inside its label through AppState.highlightPart.
 */
package com.quavotix.appupdates;

import android.text.SpannableString;
import android.view.View;

import com.quavotix.appupdates.activity.AppDataUsageDetailsActivity;

public final class ScreenTimeUpdateTask implements Runnable {
    public final UsageTimeLoadTask holder;
    /**
     * Index 0 holds the screen time and index 1 the background time. Mode 0 reads only index 0,
     * while any other mode needs at least two entries.
     */
    public final int[] durations;
    /**
     * Selects the branch in run, where 0 means screen time only.
     */
    public final int mode;

    public ScreenTimeUpdateTask(UsageTimeLoadTask screenTimeViews, int[] iArr, int i) {
        this.mode = i;
        this.holder = screenTimeViews;
        this.durations = iArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AppDataUsageDetailsActivity appDataUsageDetailsActivity = this.holder.activity;
                // Dividing by 60.0f keeps fractions, e.g. 90 becomes 1.5 before formatting.
                String string = appDataUsageDetailsActivity.getString(R.string.app_label_screen_time, new Object[]{AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity, Float.valueOf(this.durations[0] / 60.0f))});
                Float valueOf = Float.valueOf(this.durations[0] / 60.0f);
                AppDataUsageDetailsActivity appDataUsageDetailsActivity2 = this.holder.activity;
                // The same formatted text is produced again so highlightPart can find it inside
                // the full label and mark it.
                SpannableString screenTimeSpan = AppState.highlightPart(string, AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity2, valueOf));
                UsageTimeLoadTask screenTimeViews = this.holder;
                screenTimeViews.screenTimeText.setText(screenTimeSpan);
                // setVisibility(View.GONE) is View.GONE, so the background line takes up no space.
                screenTimeViews.backgroundTimeText.setVisibility(View.GONE);
                return;
            default:
                AppDataUsageDetailsActivity appDataUsageDetailsActivity3 = this.holder.activity;
                String string2 = appDataUsageDetailsActivity3.getString(R.string.app_label_screen_time, new Object[]{AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity3, Float.valueOf(this.durations[0] / 60.0f))});
                // The background label is built the same way from durations[1], e.g. 30 becomes
                // 0.5.
                String string3 = appDataUsageDetailsActivity3.getString(R.string.app_label_background_time, new Object[]{AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity3, Float.valueOf(this.durations[1] / 60.0f))});
                AppDataUsageDetailsActivity appDataUsageDetailsActivity4 = this.holder.activity;
                SpannableString screenTimeSpan2 = AppState.highlightPart(string2, AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity4, Float.valueOf(this.durations[0] / 60.0f)));
                UsageTimeLoadTask screenTimeViews2 = this.holder;
                screenTimeViews2.screenTimeText.setText(screenTimeSpan2);
                SpannableString backgroundTimeSpan = AppState.highlightPart(string3, AppDataUsageDetailsActivity.formatUsageTime(appDataUsageDetailsActivity4, Float.valueOf(this.durations[1] / 60.0f)));
                UsageTimeLoadTask screenTimeViews3 = this.holder;
                // Here the background line gets text, but its visibility is not changed, so it
                // stays as any earlier run left it.
                screenTimeViews3.backgroundTimeText.setText(backgroundTimeSpan);
                return;
        }
    }
}
