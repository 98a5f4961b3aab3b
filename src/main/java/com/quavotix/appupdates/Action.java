/*
 * Callback interface for a parameterless operation invoked through perform().
 */
package com.quavotix.appupdates;

public interface Action {
    void perform();
}
