/*
 * Singleton Supplier that reports one flag: get() looks up the service provider and then returns
 * the static FlagsStore.flag Boolean value.
 */
package com.quavotix.appupdates;

import java.util.List;

public final class FeatureEnabledSupplier implements Supplier {
    public static final FeatureEnabledSupplier INSTANCE = new FeatureEnabledSupplier();

    @Override
    public final Object get() {
        List entries = AppConstants.entries;
        ((FlagsStore) (ServiceHolder) ServiceLocator.instance.provider.get()).getClass();
        return ((Boolean) FlagsStore.flag.getValue()).booleanValue();
    }
}
