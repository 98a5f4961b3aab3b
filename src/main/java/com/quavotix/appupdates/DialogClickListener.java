package com.quavotix.appupdates;

import android.app.Dialog;
import android.view.View;

/**
 * Buttons of the rate dialog. Built as (pos, activity, dialog) it is Cancel and only closes the
 * dialog; built as (dialog, activity, pos) it is OK and hands the rating to handleRateDialogClose.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppUpdateBaseActivity activity;
    public final int pos;
    public final boolean isOk;

    public DialogClickListener(int pos, AppUpdateBaseActivity activity, Dialog dialog) {
        this.pos = pos;
        this.activity = activity;
        this.dialog = dialog;
        this.isOk = false;
    }

    public DialogClickListener(Dialog dialog, AppUpdateBaseActivity activity, int pos) {
        this.pos = pos;
        this.activity = activity;
        this.dialog = dialog;
        this.isOk = true;
    }

    @Override
    public void onClick(View view) {
        if (isOk) {
            activity.handleRateDialogClose(pos, dialog, activity);
        } else {
            dialog.dismiss();
        }
    }
}
