/*
 * Wraps a Throwable as a failure result; the shared FAILURE instance holds a FutureException, and
 * getClass() makes the constructor throw on a null Throwable.
 */
package com.quavotix.appupdates;

public final class Failure {
    public static final Failure FAILURE;
    public final Throwable failure;

    static {
        FAILURE = new Failure(new FutureException("Failure occurred while trying to finish a future.", 2));
    }

    public Failure(final Throwable t) {
        boolean w = false;
        if (DebugFlags.w) {
            w = true;
        }
        t.getClass();

        final Throwable failure = t;
        this.failure = failure;
    }
}
