/*
 * Continuation-style callback: a coroutine context plus resumeWith, which takes any result object.
 */
package com.quavotix.appupdates;

import kotlin.coroutines.CoroutineContext;

public interface ResumableCallback {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
