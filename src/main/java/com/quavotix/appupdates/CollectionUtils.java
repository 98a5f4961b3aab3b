/*
 * Thin static wrappers over Kotlin's collection functions, so Java callers get new lists back
 * instead of sorting or reversing in place; sorted and sortedCopy are other names for sortedWith
 * and behave the same.
 */
package com.quavotix.appupdates;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's sortedWith, reversed and toList under the names the list screens call. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Kotlin's sortedWith is stable, so items the comparator calls equal keep their input order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
