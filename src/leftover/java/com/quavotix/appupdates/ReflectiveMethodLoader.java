/*
 * Holds a method name, the owning class name and the parameter types, and on construction submits
 * a BackgroundTask for itself to the host's executor.
 */
package com.quavotix.appupdates;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveMethodLoader {

    public final Class[] paramTypes;

    public final ExecutorHolder host;

    public final String methodName;

    /**
     * Starts at one, so any wait on it blocks until a single countDown.
     */
    public final CountDownLatch ready = new CountDownLatch(1);

    public volatile Method method = null;

    public final String className;

    public ReflectiveMethodLoader(ExecutorHolder host, String methodName, String className, Class... paramTypes) {
        this.host = host;
        this.methodName = methodName;
        this.className = className;
        this.paramTypes = paramTypes;
        host.executor.submit(new BackgroundTask(3, this));
    }
}
