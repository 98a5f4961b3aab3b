/*
 * A singleton ConfigSupplier whose getTimeout returns the current RemoteConfig.SPLASH_TIMEOUT
 * setting.
 */
package com.quavotix.appupdates;

import java.util.List;

public final class TimeoutProvider implements ConfigSupplier {
    public static final TimeoutProvider INSTANCE = new TimeoutProvider();

    @Override
    public final Object getTimeout() {
        List entries = ConfigRegistry.entries;
        ((RemoteConfig) RemoteConfigHolder.supplier.get()).getClass();
        // The unboxed long is boxed again as a Long to fit the Object return type. A null setting
        // fails at the unboxing.
        return ((Long) RemoteConfig.SPLASH_TIMEOUT.get()).longValue();
    }
}
