package com.quavotix.appupdates;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Stores a loaded app open ad on adHolder. Both callbacks clear loading, so the flag never stays
 * set after a result arrives; the callback then hears whether an ad was loaded.
 */
public final class AppOpenAdCallback extends AdLoadCallback<AppOpenAd> {
    public final AppOpenAdManager adHolder;
    public final String tag;
    public final Callback callback;

    public AppOpenAdCallback(AppOpenAdManager adHolder, String tag, Callback callback) {
        this.adHolder = adHolder;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Called when an app open ad has loaded.
        adHolder.appOpenAd = ad;
        adHolder.isLoadingAd = false;
        new Date().getTime();
        Log.d(tag, "onAdLoaded.");
        callback.invoke(true);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        adHolder.isLoadingAd = false;
        Log.d(tag, "onAdFailedToLoad: " + loadAdError.getMessage());
        callback.invoke(false);
    }

}
