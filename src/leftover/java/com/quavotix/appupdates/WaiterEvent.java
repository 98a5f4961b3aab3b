/*
 * Holds one EventWaiter in a final field, and toString prints it as WaiterEB(waiter).
 */
package com.quavotix.appupdates;

public final class WaiterEvent {
    public final EventWaiter waiter;

    public WaiterEvent(EventWaiter waiter) {
        this.waiter = waiter;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
