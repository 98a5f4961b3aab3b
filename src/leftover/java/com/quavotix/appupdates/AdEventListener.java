/*
 * Binder interface for reporting ad load outcomes: an error code, success, or an error parcel.
 */
package com.quavotix.appupdates;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    public void onAdError(int errorCode);
    public void onAdLoaded();
    public void onAdFailedToLoad(AdErrorParcel adError);
}
