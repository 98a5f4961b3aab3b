/*
 * Callback that receives a single untyped result object.
 */
package com.quavotix.appupdates;

public interface ResultCallback2 {
    void onResult(Object obj);
}
