// Stand-in for AdMob's AdLoadCallback<T>, under the name the app gives it.
package com.quavotix.appupdates;

public abstract class AdLoadCallback3<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
