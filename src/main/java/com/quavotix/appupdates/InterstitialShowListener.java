package com.quavotix.appupdates;

import android.app.Activity;
import android.content.Intent;

/** Opens the screen behind an interstitial once the ad is over, or at once when none showed. */
public final class InterstitialShowListener implements OnInterstitialADsListener {
    public final Activity activity;
    public final int kind;
    public final Intent intent;

    public InterstitialShowListener(Activity activity, int kind, Intent intent) {
        this.activity = activity;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void invoke(boolean shown) {
        activity.startActivity(intent);
    }
}
