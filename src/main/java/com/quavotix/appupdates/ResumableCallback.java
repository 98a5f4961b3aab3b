package com.quavotix.appupdates;

public interface ResumableCallback {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
