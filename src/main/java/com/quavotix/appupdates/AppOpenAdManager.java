/*
 * Holds at most one app open ad and shows it on request. A call during a show is ignored. With no
 * ad loaded, the listener hears completion at once. Otherwise a callback is installed and the ad
 * shown. Dismissal and show failure both clear the ad and the showing flag, then report
 * completion. The one-argument form passes a new Navigation as the listener.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.open.Myapplication;

/**
 * Holds the app open ad that the splash screen loads and shows it when the app comes to the
 * foreground. An ad is shown once: it is dropped when it is dismissed or fails to show.
 */
public class AppOpenAdManager {
    public final String logTag;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public AdsPreferences adsPreferences;
    public String adUnitId = "";

    public AppOpenAdManager(Myapplication application) {
        this.logTag = application.logTag;
        this.adsPreferences = new AdsPreferences(application);
    }

    public void showAdIfAvailable(Activity activity) {
        showAdIfAvailable(activity, new Navigation());
    }

    public void showAdIfAvailable(Activity activity, Navigation listener) {
        // Returns without calling the listener, so a caller waiting on completion hears nothing
        // from this call.
        if (isShowingAd) {
            Log.d(logTag, "The app open ad is already showing.");
            return;
        }
        if (appOpenAd == null) {
            Log.d(logTag, "The app open ad is not ready yet.");
            listener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad makes later calls report "not ready" until a new ad is stored on
                // appOpenAd.
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
            }
        });
        // Set before show() so a call arriving while the ad is on screen is turned away.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
