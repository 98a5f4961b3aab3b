/*
 * A Failure2 that already holds the given throwable as its exception once constructed.
 */
package com.quavotix.appupdates;

public final class FailureResult extends Failure2
{
    public FailureResult(final Throwable t) {
        this.setException(t);
    }
}
