/*
 * Maps one action code to one screen operation; the activity creates one listener per button. The
 * sort dialog keeps a working choice in activity.selectedSort, and only OK writes it to prefs as
 * "usageSortType". It then makes the already-loaded pages redraw from their cached data without a
 * new query. The dialog is stored in activity.sortSelector so both buttons can dismiss it.
 */
package com.quavotix.appupdates;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavotix.appupdates.activity.AppUsageSettingActivity;
import com.quavotix.appupdates.activity.AppUsageTimeActivity;

/**
 * Buttons of the usage time screen: 0 back, 1 to 3 the Today, Yesterday and Weekly tabs, 4 the
 * sort dialog (usage time, last used, launch count, kept as "usageSortType"), 5 usage settings.
 */
public final class AppUsageTimeClickListener implements View.OnClickListener {
    public final AppUsageTimeActivity activity;
    public final int action;

    public AppUsageTimeClickListener(AppUsageTimeActivity activity, int action) {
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
            case 2:
                activity.selectYesterdayTab();
                break;
            case 3:
                activity.selectWeeklyTab();
                break;
            case 4:
                showSortDialog();
                break;
            // Code 5 and any other unmatched code open the usage settings screen.
            default:
                activity.startActivity(new Intent(activity, AppUsageSettingActivity.class));
                break;
        }
    }

    private void showSortDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_sort_usage, null);
        RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroup);
        // Each time the dialog opens, the working choice is reset to the stored one, so a choice
        // that was cancelled is not carried over.
        activity.selectedSort = activity.prefs.getString("usageSortType", "rbUsageTime");
        // The stored value is the name of a radio button id, such as "rbUsageTime", and is looked
        // up at run time to check that button.
        radioGroup.check(activity.getResources().getIdentifier(activity.selectedSort, "id", activity.getPackageName()));
        radioGroup.setOnCheckedChangeListener(new SortOrderListener(activity, 0));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        activity.sortSelector = builder.create();
        // Cancel only closes the dialog; the stored sort is unchanged.
        dialogView.findViewById(R.id.buttonCancel).setOnClickListener(v -> activity.sortSelector.dismiss());
        dialogView.findViewById(R.id.buttonOk).setOnClickListener(v -> {
            activity.prefs.edit().putString("usageSortType", activity.selectedSort).apply();
            activity.sortSelector.dismiss();
            for (int i = 0; i < activity.pagerAdapter.getCount(); i++) {
                Fragment page = activity.pagerAdapter.getItem(i);
                // A page with no usageTimestamp has not received data yet and is skipped; it will
                // sort when its own load finishes.
                if (page instanceof UsageFragment && ((UsageFragment) page).usageTimestamp != null) {
                    UsageFragment list = (UsageFragment) page;
                    list.onUsageDataLoaded(list.usageData, list.usageTimestamp);
                }
            }
        });
        activity.sortSelector.show();
    }
}
