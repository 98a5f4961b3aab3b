/*
 * Receives a load's outcome: either its exception or its result.
 */
package com.quavotix.appupdates;

public interface LoadCallback {
    void onFailure(Exception exception);
    void onSuccess(Object result);
}
