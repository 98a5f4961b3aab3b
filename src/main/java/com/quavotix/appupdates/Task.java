/*
 * Unit of work started by calling execute, which takes no arguments and returns nothing.
 */
package com.quavotix.appupdates;

public interface Task {
    void execute();
}
