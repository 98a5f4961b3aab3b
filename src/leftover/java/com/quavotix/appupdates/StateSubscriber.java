/*
 * Load callback that ignores successful content. On failure it marks the shared LoadState finished
 * under that state's lock, then passes the error to fail outside the lock.
 */
package com.quavotix.appupdates;

public final class StateSubscriber implements LoadCallback {
    public final LoadState state;

    @Override // com.quavotix.appupdates.LoadCallback
    public final void onReady(LoadedContent content) {
    }

    public StateSubscriber(LoadState loadState) {
        this.state = loadState;
    }

    @Override // com.quavotix.appupdates.LoadCallback
    public final void onFailure(LoadError error) {
        LoadState loadState = this.state;
        synchronized (loadState) {
            loadState.finished = true;
        }
        this.state.fail(error);
    }
}
