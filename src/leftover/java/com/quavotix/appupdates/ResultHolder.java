/*
 * Pairs an API client with an integer index. The client is passed through Validation.checkNotNull
 * before it is stored.
 */
package com.quavotix.appupdates;

public final class ResultHolder {
    public final ApiClient client;
    public final int index;

    public ResultHolder(ApiClient apiClient, int i) {
        Validation.checkNotNull(apiClient);
        this.client = apiClient;
        this.index = i;
    }
}
