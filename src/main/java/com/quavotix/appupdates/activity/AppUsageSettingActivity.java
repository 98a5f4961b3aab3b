/*
 * Settings screen for app usage that shows a "hide system apps" toggle and an ignore-list row. The
 * toggle image reflects a boolean stored in shared preferences. All clicks are delegated to
 * UsageSettingClickListener, which acts on the stored value.
 */
package com.quavotix.appupdates.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavotix.appupdates.R;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.UsageSettingClickListener;

public class AppUsageSettingActivity extends AppUpdateBaseActivity {
    public boolean hideAppsEnabled = false;
    public RelativeLayout ignoreListLayout;
    public ImageView hideSystemAppsSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_usage_setting);
        findViewById(R.id.btn_back).setOnClickListener(new UsageSettingClickListener(this,0));
        FrameLayout frameLayout = findViewById(R.id.frame_native);
        View view = findViewById(R.id.adsDivider);
        loadSmallBannerADs(frameLayout,view);
        hideSystemAppsSwitch = findViewById(R.id.imgSwitchHideSystemApps);
        ignoreListLayout = findViewById(R.id.rlIngonreList);
        // The "hide_apps" flag in the "intentData" preferences file defaults to false, so a first
        // launch shows the switch off.
        SharedPreferences sharedPreferences = getSharedPreferences("intentData", Context.MODE_PRIVATE);
        boolean hideApps = sharedPreferences.getBoolean("hide_apps", false);
        if (hideApps) {
            hideSystemAppsSwitch.setImageResource(R.drawable.ic_baseline_toggle_on_24);
        } else {
            hideSystemAppsSwitch.setImageResource(R.drawable.ic_baseline_toggle_off_24);
        }
        // UsageSettingClickListener gets this activity plus an index: 0 on back, 1 on the switch, 2 on
        // the ignore-list row.
        hideSystemAppsSwitch.setOnClickListener(new UsageSettingClickListener(this,1));
        ignoreListLayout.setOnClickListener(new UsageSettingClickListener(this,2));

    }

}
