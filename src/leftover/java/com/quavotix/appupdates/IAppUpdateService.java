/*
 * Binder-style interface that registers an update callback and reports readiness.
 */
package com.quavotix.appupdates;

import android.os.IInterface;

public interface IAppUpdateService extends IInterface {
    void registerCallback(UpdateCallback updateCallback);

    boolean isReady();
}
