// Stand-in for AdMob's FullScreenContentCallback, under the name the app gives it.
package com.quavotix.appupdates;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(FullScreenAdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }
}
