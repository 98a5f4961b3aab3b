/*
 * Pairs a running flag, initially false, with an optional load listener.
 */
package com.quavotix.appupdates;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadState {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public LoadListener listener;
}
