/*
 * Implements Glide's LifecycleListener with empty callbacks, so registering it reacts to no
 * lifecycle event.
 */
package com.quavotix.appupdates;

import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {

    @Override
    public final void onStart() {
        // no-op
    }

    @Override
    public final void onStop() {
        // no-op
    }

    @Override
    public final void onDestroy() {
        // no-op
    }
}
