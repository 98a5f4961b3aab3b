/*
 * Client-side wrapper around a remote binder, created with the rewarded-ad SKU listener descriptor
 * and 0.
 */
package com.quavotix.appupdates;

import android.os.IBinder;

public final class RewardedSkuListenerStub extends RemoteStubBase {
    public RewardedSkuListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener", 0);
    }
}
