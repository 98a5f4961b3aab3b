/*
 * An immutable record that only AppUsageLoader fills: usageTime is foreground milliseconds summed
 * over daily buckets, lastTimeUsed the latest timestamp seen for the package, and appBytes and
 * dataBytes are storage sizes in bytes, left at 0 when stats fail.
 */
package com.quavotix.appupdates;

/** One app's use over a period, as the usage time lists show it. */
public class AppUsageInfo {
    public final String packageName;
    public final String appName;
    public final long usageTime;
    public final long lastTimeUsed;
    public final int launchCount;
    public final long appBytes;
    public final long dataBytes;

    public AppUsageInfo(String packageName, String appName, long usageTime, long lastTimeUsed, int launchCount, long appBytes, long dataBytes) {
        this.packageName = packageName;
        this.appName = appName;
        this.usageTime = usageTime;
        this.lastTimeUsed = lastTimeUsed;
        this.launchCount = launchCount;
        this.appBytes = appBytes;
        this.dataBytes = dataBytes;
    }
}
