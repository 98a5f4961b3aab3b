/*
 * Defines a Binder interface, through IInterface, for a remote ad service. It covers loading
 * regular and interstitial ads with a load callback and registering ad, content, metadata and
 * paid-event listeners. It also covers setting options and immersive mode, reading load state,
 * response info, metadata, adapter class name and reward item, and showing the ad.
 */
package com.quavotix.appupdates;

import android.os.Bundle;
import android.os.IInterface;

public interface IAdService extends IInterface {
    void loadAd(AdRequestParcel request, AdLoadCallback callback);

    void setAdCallback(AdCallback callback);

    void setContentCallback(ContentCallback callback);

    void setMetadataListener(MetadataListener listener);

    void setImmersiveMode(boolean immersiveModeEnabled);

    void setAdOptions(AdOptionsParcel options);

    ResponseInfoProxy getResponseInfo();

    Bundle getAdMetadata();

    String getAdapterClassName();

    RewardItemProxy getRewardItem();

    void show(ObjectWrapper activityWrapper);

    void setPaidEventListener(PaidEventListener listener);

    void showWithImmersiveMode(ObjectWrapper activityWrapper, boolean immersiveModeEnabled);

    boolean isLoaded();

    void loadInterstitialAd(AdRequestParcel request, AdLoadCallback callback);
}
