// Stand-in for AdMob's RewardedAd. The app never loads one, so no instance is ever made.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavotix.appupdates.EarnedReward;

public abstract class RewardedAd {
    public interface OnUserEarnedRewardListener {
        /**
         * AdMob's listener receives a RewardItem; this one receives the app's EarnedReward.
         */
        void onUserEarnedReward(EarnedReward reward);
    }

    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
