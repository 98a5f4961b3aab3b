package com.quavotix.appupdates;

/** The lock ContextCompat keeps for its resource lookups, as the system-apps task reads it. */
public final class CompatLock {
    public static final Object lock = new Object();

    private CompatLock() {
    }
}
