/*
 * Shared single instance whose get forwards to a wrapped ValueLoader and casts each result to
 * SuppliedValue, failing on any other type.
 */
package com.quavotix.appupdates;

public final class SingletonSupplier implements RuntimeSupplier {

    public final RuntimeSupplier delegate = SupplierUtils.wrap(new ValueLoader(new ValueSource()));
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override // com.quavotix.appupdates.RuntimeSupplier
    public final Object get() {
        return (SuppliedValue) this.delegate.get();
    }
}
