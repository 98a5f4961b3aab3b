package com.quavotix.appupdates;

import java.util.List;

/** Receives the apps used over a period and their total foreground time in milliseconds. */
public interface UsageDataListener {
    void onUsageDataLoaded(List usageData, long totalUsage);
}
