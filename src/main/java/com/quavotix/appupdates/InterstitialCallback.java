package com.quavotix.appupdates;

/** Told when the interstitial step is over. */
public interface InterstitialCallback {
    void onComplete();
}
