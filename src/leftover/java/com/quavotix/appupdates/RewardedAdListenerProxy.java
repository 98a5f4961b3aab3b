/*
 * Turns rewarded-ad callbacks into AdEvent records tagged "rewarded" and passes each one to the
 * holder's recorder through k. Every event gets the holder's timeoutMillis in u and the callback
 * name in t. Both failure callbacks also put the error code in w, and the reward callback adds two
 * values read from the RewardItem.
 */
package com.quavotix.appupdates;

public final class RewardedAdListenerProxy extends RewardedAdCallbackStub {
    public final AdLoaderWrapper adHolder;

    /**
     * The recorder and timeoutMillis are read from adHolder on each callback, not cached here.
     */
    public RewardedAdListenerProxy(final AdLoaderWrapper adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void reportFailedToShowError(final AdErrorParcel adErrorParcel) {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final int errorCode = adErrorParcel.t;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onRewardedAdFailedToShow";
        event.w = errorCode;
        recorder.k(event);
    }

    @Override
    public final void reportFailedToShowCode(final int n) {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onRewardedAdFailedToShow";
        event.w = n;
        recorder.k(event);
    }

    @Override
    public final void reportUserEarnedReward(final RewardItem rewardItem) {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onUserEarnedReward";
        event.x = rewardItem.h();
        event.y = rewardItem.d();
        recorder.k(event);
    }

    @Override
    public final void reportAdClosed() {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onRewardedAdClosed";
        recorder.k(event);
    }

    @Override
    public final void reportAdOpened() {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onRewardedAdOpened";
        recorder.k(event);
    }

    @Override
    public final void reportImpression() {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onAdImpression";
        recorder.k(event);
    }

    @Override
    public final void reportAdClicked() {
        final AdLoaderWrapper adHolder = this.adHolder;
        final AdEventRecorder recorder = adHolder.adListener;
        final AdEvent event = new AdEvent("rewarded");
        event.u = adHolder.timeoutMillis;
        event.t = "onAdClicked";
        recorder.k(event);
    }
}
