package com.quavotix.appupdates;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The AlertDialog that AlertDialogBuilder creates. */
public class AppDialog extends AlertDialog {
    protected AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
