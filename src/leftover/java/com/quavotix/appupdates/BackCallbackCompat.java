/*
 * Static helpers over the platform back-invocation API: get an activity's dispatcher, wrap a
 * HostActivity in a callback and register it, and later unregister it. The parameters are typed
 * Object and cast, so callers must pass back the dispatcher and callback objects these methods
 * produced.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Object dispatcherObj, final HostActivity adapter) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) dispatcherObj;
        // Fails before anything is registered if the adapter is null.
        Objects.requireNonNull(adapter);
        BackInvokedCallbackAdapter callback = new BackInvokedCallbackAdapter(adapter);
        ApiHelper.registerCallback(dispatcher, callback);
        return callback;
    }

    public static void unregisterCallback(Object dispatcherObj, Object callbackObj) {
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) dispatcherObj;
        OnBackInvokedCallback callback = (OnBackInvokedCallback)callbackObj;
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

}
