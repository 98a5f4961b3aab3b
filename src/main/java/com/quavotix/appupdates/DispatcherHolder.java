package com.quavotix.appupdates;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for background work. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
