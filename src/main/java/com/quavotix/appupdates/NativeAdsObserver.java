package com.quavotix.appupdates;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.open.Myapplication;

/**
 * The dashboard's native ad slot, on NativeAdObserver's rules: an ad is shown; with none, the slot
 * stays while ads are on and a load is in flight, and gives way otherwise.
 */
public final class NativeAdsObserver implements Observer<NativeAd> {
    public final NativeAds nativeAds;
    public final FrameLayout frameLayout;
    public final MaterialCardView cardView;

    public NativeAdsObserver(NativeAds nativeAds, FrameLayout frameLayout, MaterialCardView cardView) {
        this.nativeAds = nativeAds;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
    }

    @Override
    public void onChanged(NativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAds.showNative(frameLayout, nativeAd, NativeType.BOTTOM);
        } else if (nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
            frameLayout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
        }
    }
}
