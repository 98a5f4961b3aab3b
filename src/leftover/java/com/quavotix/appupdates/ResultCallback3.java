/*
 * A single-method callback that receives a CallbackResult through onResult.
 */
package com.quavotix.appupdates;

public interface ResultCallback3 {
    void onResult(CallbackResult result);
}
