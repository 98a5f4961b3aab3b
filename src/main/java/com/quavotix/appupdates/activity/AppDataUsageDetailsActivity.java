/*
 * Shows one app's network data usage from an AppUsageModel passed in the launching intent: bytes
 * sent, received and combined, package name, UID, icon and, for ordinary apps, screen and
 * background time. onCreate reads the model, fills the labels, then chooses the layout variant by
 * package name: the tethering entry, the removed-apps entry, an installed package, or a package
 * the PackageManager cannot find. Screen and background times start as a loading placeholder, and
 * UsageTimeLoadTask is handed the two TextViews to fill in later. formatUsageTime turns a minute
 * count into a readable duration string.
 */
package com.quavotix.appupdates.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.NavigationClickListener;
import com.quavotix.appupdates.AppState;
import com.quavotix.appupdates.UsageTimeLoadTask;
import com.quavotix.appupdates.AppUsageModel;
import com.quavotix.appupdates.utils.DataUsageCalculator;

public class AppDataUsageDetailsActivity extends AppUpdateBaseActivity {
    /**
     * Index passed to NavigationClickListener for the back button; the setting button uses index 1
     * instead.
     */
    public final static int defaultValue = 0;

    public TextView dataSentView;
    public TextView dataReceivedView;
    public TextView totalUsageView;
    public TextView packageNameView;
    public TextView uidView;
    public TextView screenTimeView;
    public TextView backgroundUsageView;
    public TextView titleView;
    public ImageView appIconView;
    public ImageView settingButton;
    public AppUsageModel appUsageModel;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_data_usage_details);
        FrameLayout adContainerView = findViewById(R.id.frame_native);
        View adsDivider = findViewById(R.id.adsDivider);
        loadSmallBannerADs(adContainerView,adsDivider);
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = AnalyticsBundles.createBundle("data_usage_details_screen", "data_usage_details_screen_open");
        analytics.logEvent("data_usage_details_screen_open", bundle);
        // The intent must carry a serializable AppUsageModel under "dataModel"; if it is absent
        // the cast yields null and the next field access on appUsageModel throws.
        appUsageModel = (AppUsageModel) getIntent().getSerializableExtra("dataModel");
        settingButton = findViewById(R.id.btn_setting);
        findViewById(R.id.btn_back).setOnClickListener(new NavigationClickListener(this,defaultValue));

        dataSentView = findViewById(R.id.tvDataSent);
        dataReceivedView = findViewById(R.id.tvDataReceived);
        totalUsageView = findViewById(R.id.tvTotalDataUsage);
        packageNameView = findViewById(R.id.tvPackageName);
        uidView = findViewById(R.id.tvUID);
        screenTimeView = findViewById(R.id.tvScreenTime);
        backgroundUsageView = findViewById(R.id.tvBackgroundUsage);
        titleView = findViewById(R.id.text_title);
        appIconView = findViewById(R.id.imgAppIcon);
        titleView.setText(appUsageModel.appName);
        String packageLabel = getResources().getString(R.string.app_label_package_name, appUsageModel.packageName);
        String uidLabel = getResources().getString(R.string.app_label_uid, appUsageModel.uid);
        // highlightPart receives the full label plus the substring to emphasise, so the package
        // name and UID stand out inside their localized labels.
        packageNameView.setText(AppState.highlightPart(packageLabel, appUsageModel.packageName));
        uidView.setText(AppState.highlightPart(uidLabel, String.valueOf(appUsageModel.uid)));
        // Sum of sent and received bytes, computed once and reused for the combined-total label.
        long totalUsageBytes = appUsageModel.dataSent + appUsageModel.dataReceived + 0L;
        // The tethering pseudo-entry has no screen or background time, so both rows are hidden for
        // it instead of starting the load task.
        if (!getString(R.string.package_tethering).equals(appUsageModel.packageName)) {
            String screenTimeText = getString(R.string.app_label_screen_time, getString(R.string.label_loading));
            String backgroundTimeText = getString(R.string.app_label_background_time, getString(R.string.label_loading));
            screenTimeView.setText(AppState.highlightPart(screenTimeText, getString(R.string.label_loading)));
            backgroundUsageView.setText(AppState.highlightPart(backgroundTimeText, getString(R.string.label_loading)));
            // Runs asynchronously, so the two rows keep showing the loading text until the task
            // replaces it.
            new UsageTimeLoadTask(this, appUsageModel, this, screenTimeView, backgroundUsageView).execute();
        }
        else{
            screenTimeView.setVisibility(View.GONE);
            backgroundUsageView.setVisibility(View.GONE);
        }
        // formatDataUsage returns an array; this code reads element 0 for sent, 1 for received and
        // 2 for the total. Passing 0 as sent and the sum as received makes element 2 format the
        // combined byte count.
        String totalUsage = DataUsageCalculator.formatDataUsage(0L, totalUsageBytes)[2];
        dataSentView.setText(DataUsageCalculator.formatDataUsage(appUsageModel.dataSent, appUsageModel.dataReceived)[0]);
        dataReceivedView.setText(DataUsageCalculator.formatDataUsage(appUsageModel.dataSent, appUsageModel.dataReceived)[1]);
        totalUsageView.setText(AppState.highlightPart(getString(R.string.app_label_combined_total, totalUsage), totalUsage));

        // Only getApplicationIcon inside this block declares NameNotFoundException; the inner
        // getPackageInfo failure is caught separately so the icon is never requested for a package
        // that is not found.
        try {
            if (appUsageModel.packageName.equals(getString(R.string.package_tethering))) {
                appIconView.setImageResource(R.drawable.hotspot);
                settingButton.setVisibility(View.GONE);
                packageNameView.setVisibility(View.GONE);
                uidView.setVisibility(View.GONE);
                totalUsageView.setVisibility(View.GONE);

            } else {
                // Becomes true only when getPackageInfo succeeds. Any NameNotFoundException or
                // RuntimeException leaves it false and selects the deleted-app appearance.
                boolean installedSatc = false;
                if (appUsageModel.packageName.equals(getString(R.string.package_removed))) {
                    settingButton.setVisibility(View.GONE);
                    appIconView.setImageResource(R.drawable.deleted_apps);
                    packageNameView.setVisibility(View.GONE);
                    uidView.setVisibility(View.GONE);
                } else {
                    PackageManager packageManager = getPackageManager();
                    try {
                        packageManager.getPackageInfo(appUsageModel.packageName, PackageManager.GET_ACTIVITIES);
                        installedSatc = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        // treated as not installed
                    }
                    if (installedSatc) {
                        // Can still throw NameNotFoundException if the package disappears between
                        // the check and this call; the outer catch handles that case.
                        appIconView.setImageDrawable(getPackageManager().getApplicationIcon(appUsageModel.packageName));
                    } else {
                        settingButton.setVisibility(View.GONE);
                        appIconView.setImageResource(R.drawable.deleted_apps);
                    }
                }
                }
            }
         catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Attached on every path, including those where the button has been hidden; it then simply
        // cannot be tapped.
        settingButton.setOnClickListener(new NavigationClickListener(AppDataUsageDetailsActivity.this,1));

    }

    /**
     * Worked values: 0.5 gives "Less than a minute"; 135.5 gives hours 2 and remaining (int)15.5 =
     * 15, which fill R.string.usage_time_label with "hours" and "minutes"; 60 gives 1 "hour" and 0
     * "minutes"; exactly 1 gives "1 minute"; 0 and 59.7 take the last branch and give "0 minutes"
     * and "60 minutes". A null Float throws on unboxing.
     */
    public static String formatUsageTime(AppDataUsageDetailsActivity appDataUsageDetailsActivity, Float minutes) {
        String timeString;
        if (minutes < 1 && minutes > 0) {
            timeString = "Less than a minute";
        } else if (minutes >= 60) {
            int hours = (int) (minutes / 60);
            int remainingMinutes = (int) (minutes % 60);
            String hourLabel = hours > 1 ? "hours" : "hour";
            String minuteLabel = remainingMinutes == 1 ? "minute" : "minutes";

            timeString = appDataUsageDetailsActivity.getString(R.string.usage_time_label, hours, hourLabel, remainingMinutes, minuteLabel);
        } else if (minutes == 1) {
            timeString = Math.round(minutes) + " minute";
        } else {
            timeString = Math.round(minutes) + " minutes";
        }

        return timeString;
    }


}
