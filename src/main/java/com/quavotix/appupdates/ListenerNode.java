package com.quavotix.appupdates;

import java.util.concurrent.Executor;

// Linked entry pairing a runnable with the executor it runs on.
public final class ListenerNode {
    /**
     * Shared sentinel with neither runnable nor executor.
     */
    public static final ListenerNode EMPTY = new ListenerNode(null, null);
    public final Executor executor;
    /**
     * The only mutable field; it links nodes into a chain.
     */
    public ListenerNode next;
    public final Runnable runnable;

    public ListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
