package com.quavotix.appupdates;

import android.view.View;

/**
 * The back arrow of a screen; code names the screen (5 app details, 6 display, 7 device info or
 * ignore list, 8 features, 9 sensors, 10 system info). Every screen handles it as its back press.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int code;
    public final AppUpdateBaseActivity activity;

    public BackClickListener(int code, AppUpdateBaseActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
