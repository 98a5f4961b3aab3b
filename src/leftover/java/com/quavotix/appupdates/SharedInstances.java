/*
 * Holds one DefaultHelper and a ThreadPool built with 3 as static shared instances.
 */
package com.quavotix.appupdates;

public abstract class SharedInstances {
    public static final DefaultHelper helper = new DefaultHelper();
    public static final ThreadPool executor = new ThreadPool(3);
}
