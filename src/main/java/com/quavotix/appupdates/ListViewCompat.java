/*
 * Static helpers that pass list scroll checks and scrolling straight to the matching ListView
 * methods.
 */
package com.quavotix.appupdates;

import android.widget.ListView;

public abstract class ListViewCompat {
    public static boolean canScrollListBy(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }

    public static void scrollListBy(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}
