package com.quavotix.appupdates;

/** Duration text of the usage timeline rows. */
public final class Futures {
    private Futures() {
    }

    public static String formatDuration(long millis) {
        return AppUtils.formatUsageTime(millis);
    }
}
