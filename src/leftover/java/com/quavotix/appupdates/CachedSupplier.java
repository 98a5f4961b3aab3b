/*
 * Serves a shared value through one INSTANCE whose get forwards to a memoized delegate built from
 * a CacheLoader over a new CacheStore.
 */
package com.quavotix.appupdates;

public final class CachedSupplier implements RuntimeSupplier {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final RuntimeSupplier delegate = ViewFinder.memoize(new CacheLoader(new CacheStore()));

    public CachedSupplier() {
    }

    @Override
    public final CacheValue get() {
        return (CacheValue) this.delegate.get();
    }
}
