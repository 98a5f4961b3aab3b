/*
 * A list view over an iterator that pulls elements into the backing cache only as far as an index
 * requires. size() drains the whole iterator into the cache.
 */
package com.quavotix.appupdates;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An AbstractList that lazily consumes an iterator
 *
 * Thread-safety: This list is NOT synchronized
 */
public final class LazyIterableList<T> extends AbstractList<T> {
    public static final AppLogger LOGGER = FontTarget.getLogger(LazyIterableList.class);

    public final List<T> cache;
    public final Iterator<T> source;

    public LazyIterableList(final ArrayList<T> list, final Iterator<T> source) {
        this.cache = list;
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new LazyListIterator(this);
    }

    @Override
    public T get(final int index) {
        // Each missing element costs one recursive call: get(2) on an empty cache appends three
        // elements and returns the third.
        if (cache.size() > index) {
            return cache.get(index);
        }
        if (!source.hasNext()) {
            // An index past the end of the source throws NoSuchElementException, not
            // IndexOutOfBoundsException.
            throw new NoSuchElementException();
        }
        cache.add(source.next());
        return get(index);
    }

    @Override
    public int size() {
        // After this drain, later get calls are served from the cache alone.
        LOGGER.log("potentially expensive size() call");

        LOGGER.log("blowup running");
        while (source.hasNext()) {
            cache.add(source.next());
        }

        return cache.size();
    }
}
