package com.quavotix.appupdates;

/** Told whether an interstitial ad was shown. */
public interface OnInterstitialADsListener {
    void invoke(boolean shown);
}
