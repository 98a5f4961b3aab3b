package com.quavotix.appupdates;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.activity.SettingActivity;
import com.quavotix.appupdates.open.Myapplication;

/**
 * Dialog buttons. On the permission screen's denied dialog: 0 closes it, 1 opens this app's
 * settings page (request 110) so the storage permission can be allowed there. On the settings
 * screen: 0 and 2 cancel the theme and rate dialogs, 1 keeps the chosen theme and applies it, 3
 * hands the rating on.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final AllPermissionForSingleClickActivity permissionActivity;
    public final SettingActivity settingActivity;
    public final AlertDialog dialog;
    public final int action;

    public DialogButtonListener(AllPermissionForSingleClickActivity permissionActivity, AlertDialog dialog, int action) {
        this.permissionActivity = permissionActivity;
        this.settingActivity = null;
        this.dialog = dialog;
        this.action = action;
    }

    public DialogButtonListener(SettingActivity settingActivity, int action) {
        this.permissionActivity = null;
        this.settingActivity = settingActivity;
        this.dialog = null;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (settingActivity != null) {
            onSettingClick();
            return;
        }
        dialog.dismiss();
        if (action == 1) {
            Myapplication.wasInBackground = false;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", permissionActivity.getPackageName(), null));
            permissionActivity.startActivityForResult(intent, 110);
        }
    }

    private void onSettingClick() {
        switch (action) {
            case 1:
                settingActivity.themePrefs.edit().putString("theme", settingActivity.selectedTheme).apply();
                settingActivity.dialog.dismiss();
                // The screen is built again so the base activity applies the saved theme.
                settingActivity.recreate();
                break;
            case 3:
                settingActivity.handleRateDialogClose(1, settingActivity.dialog, settingActivity);
                break;
            default:
                settingActivity.dialog.dismiss();
                break;
        }
    }
}
