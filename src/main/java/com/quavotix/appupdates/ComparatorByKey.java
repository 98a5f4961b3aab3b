package com.quavotix.appupdates;

import java.util.Comparator;

/**
 * Orders of the uninstall screen. 5 to 10 are ascending (the load step reverses them for the
 * descending keys): 5, 6 name, 7, 8 install date, 9, 10 size. 11 to 16 are the sort dialog's
 * orders as they are: 11 name, 12 name descending, 13 install date, 14 install date descending,
 * 15 size, 16 size descending.
 */
public final class ComparatorByKey implements Comparator<AppInfo> {
    public final int key;

    public ComparatorByKey(int key) {
        this.key = key;
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        switch (key) {
            case 5:
            case 6:
            case 11:
                return SortComparator.byName(first, second);
            case 12:
                return SortComparator.byName(second, first);
            case 7:
            case 8:
            case 13:
                return Long.compare(first.installTime, second.installTime);
            case 14:
                return Long.compare(second.installTime, first.installTime);
            case 16:
                return Long.compare(second.apkSize, first.apkSize);
            default:
                return Long.compare(first.apkSize, second.apkSize);
        }
    }
}
