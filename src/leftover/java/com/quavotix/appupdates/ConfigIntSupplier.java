/*
 * Returns a remote config Long as an Integer by int cast, so a value outside the int range wraps,
 * and a null value throws on unboxing.
 */
package com.quavotix.appupdates;

public final class ConfigIntSupplier implements ConfigSupplier {

    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        ((RemoteConfig) RemoteConfigHolder.u.a()).getClass();
        Long value = (Long) RemoteConfig.H.b();
        return Integer.valueOf((int) value.longValue());
    }
}
