/*
 * Holds one shared instance created in the static block, which also calls FieldKey.of with
 * "clsId"; accept checks the value first.
 */
package com.quavotix.appupdates;

public final class NoOpHandler implements v51 {
    public static final NoOpHandler instance;

    static {
        instance = new NoOpHandler();
        FieldKey.of("clsId");
    }

    @Override
    public final void accept(Object value, Object output) {
        ValueChecks.check(value);
        w51 writer = (w51) output;
        throw null;
    }
}
