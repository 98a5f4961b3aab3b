/*
 * Builds one ApiClient from its constructor arguments and puts it into every ClientRequest it
 * creates.
 */
package com.quavotix.appupdates;

import android.content.Context;

public final class ClientFactory {
    public static final ClientMode shared;
    public final ApiClient client;

    static {
        new ClientMode(1);
        shared = new ClientMode(2);
    }

    public ClientFactory(Context context, ApplicationFeatures applicationFeatures, String apiKey, InternalLogger internalLogger) {
        client = new ApiClient(context, applicationFeatures, apiKey, internalLogger);
    }

    /**
     * Each call returns a new ClientRequest, and all of them share this factory's single client.
     */
    public final ClientRequest createRequest(String path, RequestParameters parameters, RequestListener listener) {
        return new ClientRequest(client, path, parameters, listener);
    }
}
