/*
 * Adapts ad-listener events into calls on the LoadCallback held in listener, and kind picks one of
 * two branches. With kind 0, payload goes to onAdLoaded as a LoadedAd. With any other kind,
 * payload is cast to PreparedAd and the call is skipped when it is null. Both branches turn a
 * failure parcel into a load error through toLoadError before passing it on. A null listener makes
 * both load events return without doing anything.
 */
package com.quavotix.appupdates;

public final class AdCallbackWrapper extends AdListenerBase {
    /**
     * Picks the branch in both event methods: 0 for the LoadedAd path, any other value for the
     * PreparedAd path.
     */
    public final int kind;
    public final LoadCallbackBase listener;
    public final Object payload;

    public AdCallbackWrapper(LoadCallbackBase listener, Object payload, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        switch (this.kind) {
            case 0:
                LoadCallback callback = (LoadCallback) this.listener;
                if (callback != null) {
                    callback.onAdFailedToLoad(adErrorParcel.toLoadError());
                    return;
                }
                return;
            default:
                LoadCallback callback2 = (LoadCallback) this.listener;
                if (callback2 != null) {
                    callback2.onAdFailedToLoad(adErrorParcel.toLoadError());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                LoadCallback callback = (LoadCallback) this.listener;
                if (callback != null) {
                    callback.onAdLoaded((LoadedAd) this.payload);
                    return;
                }
                return;
            default:
                LoadCallback callback2 = (LoadCallback) this.listener;
                if (callback2 != null) {
                    // Only this branch checks payload for null; kind 0 passes payload through even
                    // when it is null.
                    PreparedAd preparedAd = (PreparedAd) this.payload;
                    if (preparedAd != null) {
                        callback2.onAdLoaded(preparedAd);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Integer error codes arrive here and are dropped, so the callback sees failures only through
     * onAdFailedToLoad.
     */
    @Override
    public final void onAdError(int errorCode) {
    }
}
