package com.quavotix.appupdates;

import java.util.ArrayList;

/** Hands a sorted usage list and its total to the list's adapter. */
public final class ListMerger {
    private ListMerger() {
    }

    public static void submit(Long totalUsage, UsageAdapter adapter, ArrayList list) {
        adapter.setItems(list, totalUsage == null ? 0 : totalUsage);
    }
}
