/*
 * Builds the period dialog on each click from its layout: the radio buttons are preset from the
 * activity's static settings, Cancel closes, and OK writes the chosen session and network type
 * back to those statics, updates the label and reloads.
 */
package com.quavotix.appupdates;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.activity.DataUsageActivity;

/**
 * The data usage screen's back arrow (0) and its period button (1), which asks for the period and
 * the network type and loads the list again.
 */
public final class DataUsageClickListener implements View.OnClickListener {
    /**
     * Parallel to SESSIONS: the button at an index selects the session value at the same index, so
     * rbThisMonth maps to 30.
     */
    private static final int[] SESSION_BUTTONS = {R.id.rbToday, R.id.rbYesterday, R.id.rbThisMonth, R.id.rbLastMonth, R.id.rbThisYear, R.id.rbAllTime};
    private static final int[] SESSIONS = {10, 20, 30, 40, 50, 60};

    public final DataUsageActivity activity;
    public final int action;

    public DataUsageClickListener(DataUsageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_data_usage, null);
        RadioGroup sessionGroup = dialogView.findViewById(R.id.rgSession);
        RadioGroup typeGroup = dialogView.findViewById(R.id.rgNetwork);
        for (int i = 0; i < SESSIONS.length; i++) {
            // If the current session matches none of the values, no session button starts checked.
            if (SESSIONS[i] == DataUsageActivity.getSessionDays()) {
                sessionGroup.check(SESSION_BUTTONS[i]);
            }
        }
        // 80 stands for Wi-Fi and any other value for mobile, matching what OK writes back (80 or
        // 70).
        typeGroup.check(DataUsageActivity.usageType == 80 ? R.id.rbWifi : R.id.rbMobile);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // Kept on the activity so the two button lambdas, which run later, can dismiss this same
        // dialog.
        activity.dialog = builder.create();
        dialogView.findViewById(R.id.buttonCancel).setOnClickListener(v -> activity.dialog.dismiss());
        dialogView.findViewById(R.id.buttonOk).setOnClickListener(v -> {
            for (int i = 0; i < SESSIONS.length; i++) {
                if (SESSION_BUTTONS[i] == sessionGroup.getCheckedRadioButtonId()) {
                    DataUsageActivity.sessionSetting = SESSIONS[i];
                    // The label on the screen is taken from the chosen button's own text.
                    activity.sessionText.setText(((RadioButton) dialogView.findViewById(SESSION_BUTTONS[i])).getText());
                }
            }
            DataUsageActivity.usageType = typeGroup.getCheckedRadioButtonId() == R.id.rbWifi ? 80 : 70;
            activity.dialog.dismiss();
            // The reload comes after the statics are written, so it reads the new session and
            // type.
            activity.reloadData();
        });
        activity.dialog.show();
    }
}
