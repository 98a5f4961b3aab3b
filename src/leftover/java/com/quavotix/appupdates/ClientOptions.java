/*
 * Bundles the context, callbacks, extras, sender, receiver and session used to set up a client
 * into one mutable holder.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.os.Bundle;

public final class ClientOptions {
    public Context context;
    public ResultCallbacks handler;
    public Bundle extras;
    public ConnectionRequest sender;
    public ResponseSink receiver;
    public ClientSession session;

    public ClientOptions() {
    }

    /**
     * Copies each field's reference into a new holder, so the two holders share the same objects,
     * including the extras Bundle.
     */
    public ClientOptions(ClientOptions clientOptions) {
        this.context = clientOptions.context;
        this.handler = clientOptions.handler;
        this.extras = clientOptions.extras;
        this.sender = clientOptions.sender;
        this.receiver = clientOptions.receiver;
        this.session = clientOptions.session;
    }
}
