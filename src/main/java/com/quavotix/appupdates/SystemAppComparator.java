/*
 * Orders AppInfo entries for the system-apps sort dialog, ascending by name, install time or APK
 * size as picked by id.
 */
package com.quavotix.appupdates;

import java.util.Comparator;

/** The system-apps sort dialog's ascending orders: 0 name, 1 and 2 install date, 3 and 4 size. */
public final class SystemAppComparator implements Comparator<AppInfo> {
    public final int id;

    public SystemAppComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        // Ids 1 and 2 compare the same way. Id 3, 4 and any other value compare by size.
        switch (id) {
            case 0:
                // Names are compared ignoring case through SortComparator.byName.
                return SortComparator.byName(first, second);
            case 1:
            case 2:
                return Long.compare(first.installTime, second.installTime);
            default:
                return Long.compare(first.apkSize, second.apkSize);
        }
    }
}
