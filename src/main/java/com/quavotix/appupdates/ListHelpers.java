package com.quavotix.appupdates;

import java.util.ArrayList;
import java.util.Collection;

/** The system-apps screen's name for ListUtils.refill. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> void merge(ArrayList<T> target, Collection<? extends T> sorted, ArrayList<T> shown, ArrayList<T> source) {
        ListUtils.refill(target, sorted, shown, source);
    }
}
