/*
 * Defines a ReflectionAccessor whose text form is the constant SUCCESS.
 */
package com.quavotix.appupdates;

public final class SuccessResult extends ReflectionAccessor {
    @Override
    public final String toString() {
        return "SUCCESS";
    }

    public SuccessResult() {
        super(0);
    }
}
