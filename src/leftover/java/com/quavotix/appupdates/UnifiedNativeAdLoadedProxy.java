/*
 * Client-side binder proxy for a native-ad-loaded listener: onUnifiedNativeAdLoaded writes the ad
 * handle into a parcel from the base class, which was given the listener descriptor, and sends it
 * as transaction code 1.
 */
package com.quavotix.appupdates;

import android.os.IBinder;
import android.os.Parcel;

public final class UnifiedNativeAdLoadedProxy extends RemoteStubBase implements NativeAdLoadedListener {
    public UnifiedNativeAdLoadedProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener", 0);
    }

    @Override
    public final void onUnifiedNativeAdLoaded(NativeAdHandle nativeAd) {
        Parcel parcel = this.obtainParcel();
        Parcels.write(parcel, nativeAd);
        this.transact(parcel, 1);
    }
}
