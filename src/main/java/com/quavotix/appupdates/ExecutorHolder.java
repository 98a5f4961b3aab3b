/*
 * Shares one single-thread executor, so tasks given to singleExecutor run one at a time, in the
 * order they were submitted.
 */
package com.quavotix.appupdates;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorHolder {
    public static final ExecutorService singleExecutor;

    static {
        new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), Executors.defaultThreadFactory());
        singleExecutor = Executors.newSingleThreadExecutor(Executors.defaultThreadFactory());
    }
}
