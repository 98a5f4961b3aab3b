/*
 * Handles the usage settings rows. Action 0 goes back, action 1 flips the stored hide-system-apps
 * flag and redraws its switch, and any other action opens the ignore list screen.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quavotix.appupdates.activity.AppUsageSettingActivity;
import com.quavotix.appupdates.activity.IngnoreAppListActivity;

/**
 * Rows of the usage settings screen: 0 back, 1 the hide-system-apps switch (kept as "hide_apps"),
 * 2 the ignore list.
 */
public final class UsageSettingClickListener implements View.OnClickListener {
    public final AppUsageSettingActivity activity;
    public final int action;

    public UsageSettingClickListener(AppUsageSettingActivity activity, int action) {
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
                // The flag lives in the "intentData" preferences file.
                SharedPreferences prefs = activity.getSharedPreferences("intentData", Context.MODE_PRIVATE);
                // The new state is the negation of the stored value, not of the activity's field,
                // so the two cannot drift apart here.
                activity.hideAppsEnabled = !prefs.getBoolean("hide_apps", false);
                // apply writes to disk in the background, but the in-memory preferences change at
                // once.
                prefs.edit().putBoolean("hide_apps", activity.hideAppsEnabled).apply();
                // The switch icon follows the value just saved, showing on when hiding is enabled.
                activity.hideSystemAppsSwitch.setImageResource(activity.hideAppsEnabled
                        ? R.drawable.ic_baseline_toggle_on_24 : R.drawable.ic_baseline_toggle_off_24);
                break;
            default:
                // Action 2, and any value other than 0 or 1, opens the ignore list.
                activity.startActivity(new Intent(activity, IngnoreAppListActivity.class));
                break;
        }
    }
}
