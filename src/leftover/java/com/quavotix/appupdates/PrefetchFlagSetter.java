/*
 * Sets the boolean sdk_prefetch to true on a Bundle passed in as Object, through one shared
 * instance.
 */
package com.quavotix.appupdates;

import android.os.Bundle;

public final class PrefetchFlagSetter implements ObjectConsumer {
    public static final PrefetchFlagSetter instance = new PrefetchFlagSetter();

    @Override
    public final void putPrefetchFlag(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
