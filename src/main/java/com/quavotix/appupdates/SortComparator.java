package com.quavotix.appupdates;

import java.util.Comparator;

/**
 * Ascending orders of the app lists, by id: 11, 12, 17, 18, 23, 24 by name; 13, 14, 19, 20, 25, 26
 * by install date; 15, 16, 21, 22, 27, 28 by size. The descending orders reverse them. The usage
 * lists sort most first: 31 by usage time, 32 by last use, 33 by launch count.
 */
public final class SortComparator implements Comparator<Object> {
    public final int id;

    public SortComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object first, Object second) {
        if (id >= 31) {
            AppUsageInfo a = (AppUsageInfo) second;
            AppUsageInfo b = (AppUsageInfo) first;
            return id == 31 ? Long.compare(a.usageTime, b.usageTime)
                    : id == 32 ? Long.compare(a.lastTimeUsed, b.lastTimeUsed) : Integer.compare(a.launchCount, b.launchCount);
        }
        AppInfo a = (AppInfo) first;
        AppInfo b = (AppInfo) second;
        switch (id) {
            case 11:
            case 12:
            case 17:
            case 18:
            case 23:
            case 24:
                return byName(a, b);
            case 13:
            case 14:
            case 19:
            case 20:
            case 25:
            case 26:
                return Long.compare(a.installTime, b.installTime);
            default:
                return Long.compare(a.apkSize, b.apkSize);
        }
    }

    static int byName(AppInfo a, AppInfo b) {
        return a.appName.compareToIgnoreCase(b.appName);
    }
}
