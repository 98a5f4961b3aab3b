/*
 * Serves two roles. As a Supplier it reads the remote config limit flag as a long and returns it
 * as an Integer, and as a Consumer it releases the object passed in.
 */
package com.quavotix.appupdates;

import java.util.List;

public final class ConfigValueSupplier implements Supplier, Consumer {
    public static final ConfigValueSupplier ALT_INSTANCE = new ConfigValueSupplier();
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override // com.quavotix.appupdates.Supplier
    public final Object get() {
        List list = ConfigFlags.ALL;
        ((RemoteConfig) RemoteConfigHolder.holder.get()).getClass();
        // The int cast keeps only the low 32 bits, so a flag value outside the int range wraps.
        return Integer.valueOf((int) ((Long) RemoteConfig.LIMIT_FLAG.get()).longValue());
    }

    @Override // com.quavotix.appupdates.Consumer
    public final void accept(Object obj) {
        ((ReleasableObject) obj).release();
    }
}
