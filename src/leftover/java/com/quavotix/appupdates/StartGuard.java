/*
 * Records a one-time start that only takes effect while the feature flag is on.
 */
package com.quavotix.appupdates;

public final class StartGuard {
    public boolean started;

    public final synchronized void start() {
        if (!((Boolean) FeatureFlags.enabledFlag.getValue()).booleanValue() || this.started) {
            return;
        }
        this.started = true;
    }
}
