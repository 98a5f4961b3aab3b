package com.quavotix.appupdates;

import android.util.Log;

import com.quavotix.appupdates.open.Myapplication;

import java.util.Date;

/**
 * Stores a loaded app open ad on adHolder. Both callbacks clear loading, so the flag never stays
 * set after a result arrives.
 */
public final class AdLoadCallback extends AdLoadCallback3 {
    public final AppOpenAdManager adHolder;
    public final Myapplication app;

    public AdLoadCallback(AppOpenAdManager adHolder, Myapplication app) {
        this.adHolder = adHolder;
        this.app = app;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // Called when an app open ad has loaded.
        AppOpenAdLoader ad = (AppOpenAdLoader) loaded;
        adHolder.ad = ad;
        adHolder.loading = false;
        new Date().getTime();
        Log.d(app.TAG, "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        adHolder.loading = false;
        Log.d(app.TAG, "onAdFailedToLoad: " + loadAdError.message);
    }

}
