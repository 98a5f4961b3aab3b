package com.quavotix.appupdates;

import android.content.Context;
import android.view.View;

/** Builds an AppDialog around the custom view the screens inflate. */
public class AlertDialogBuilder {
    private final Context context;
    private final int themeResId;
    private View view;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setCustomView(View view) {
        return setView(view);
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context, themeResId);
        dialog.setView(view);
        return dialog;
    }
}
