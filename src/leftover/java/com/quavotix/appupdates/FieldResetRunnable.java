/*
 * Runs one of two updates on a ValueHolder, chosen by mode. Mode 0 copies pending into current,
 * and any other value sets pending to null. Run with mode 0 before the clearing mode if current
 * should take the pending value.
 */
package com.quavotix.appupdates;

public final class FieldResetRunnable implements Runnable {
    public final int mode;
    public final ValueHolder owner;

    public FieldResetRunnable(ValueHolder holder, int mode) {
        this.mode = mode;
        this.owner = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ValueHolder holder = this.owner;
                holder.current = holder.pending;
                return;
            default:
                this.owner.pending = null;
                return;
        }
    }
}
