/*
 * Provider whose get returns the same usage cache reference it was constructed with, every time.
 */
package com.quavotix.appupdates;

public final class ConstantSupplier implements ValueProvider {
    public final UsageCache value;

    public ConstantSupplier(UsageCache usageCache) {
        this.value = usageCache;
    }

    @Override // com.quavotix.appupdates.DependencyProvider
    public final Object get() {
        return this.value;
    }
}
