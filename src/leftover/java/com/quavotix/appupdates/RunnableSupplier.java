/*
 * Hands out the parent's task field as a Runnable, reading it anew on each get call, so later
 * changes to that field are seen.
 */
package com.quavotix.appupdates;

public final class RunnableSupplier implements ValueSource {
    public final RecyclerViewParent parent;

    public RunnableSupplier(RecyclerViewParent recyclerViewParent) {
        this.parent = recyclerViewParent;
    }

    @Override
    public final Object get() {
        return (Runnable) this.parent.task;
    }
}
