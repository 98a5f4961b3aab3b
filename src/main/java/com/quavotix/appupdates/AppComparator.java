/*
 * Orders AppInfo through SortComparator.byName. The stored id has no effect on the order.
 */
package com.quavotix.appupdates;

import java.util.Comparator;

/** Id 29: the system-apps screen's order by name. */
public final class AppComparator implements Comparator<AppInfo> {
    public final int id;

    public AppComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        return SortComparator.byName(first, second);
    }
}
