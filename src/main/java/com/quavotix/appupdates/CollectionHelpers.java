package com.quavotix.appupdates;

import java.util.Comparator;
import java.util.List;

/** The system-apps screen's names for sortedWith and reversed; see CollectionUtils. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> sortBy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    public static <T> List<T> reversedCopy(Iterable<? extends T> items) {
        return CollectionUtils.reversed(items);
    }
}
