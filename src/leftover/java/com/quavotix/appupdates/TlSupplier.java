/*
 * Supplies a value through a delegate that is built once per instance from a factory-backed
 * supplier passed to SupplierUtils.memoize. INSTANCE is the shared instance.
 */
package com.quavotix.appupdates;

public final class TlSupplier implements Supplier2 {
    public static final TlSupplier INSTANCE = new TlSupplier();
    public final Supplier2 delegate;

    public TlSupplier() {
        SuppliedValueFactory factory = new SuppliedValueFactory();
        FactorySupplier factorySupplier = new FactorySupplier(factory);
        delegate = SupplierUtils.memoize(factorySupplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate returns anything other than a
        // SuppliedValue.
        return (SuppliedValue) this.delegate.get();
    }
}
