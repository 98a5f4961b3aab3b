package com.quavotix.appupdates;

import android.util.Log;

/** Warning log for failures of the ads SDK's remote calls. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
