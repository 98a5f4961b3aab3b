package com.quavotix.appupdates;

import android.widget.ListView;

public abstract class ListViewCompat {
    public static boolean canScrollListBy(ListView listView, int i) {
        return listView.canScrollList(i);
    }

    public static void scrollListBy(ListView listView, int i) {
        listView.scrollListBy(i);
    }
}
