/*
 * Drives one screen's ad slot from native ad LiveData updates, with observerKind choosing which of
 * eight activity classes the stored activity is cast to. The constructor only stores its five
 * arguments. All the work happens in onChanged, which reads one flag of that activity and then
 * either passes the ad to NativeAds.showNative or sets the visibility of the container and card
 * together. Kinds 1, 2, 3, 6 and the default first pass the activity and the three captured values
 * to RuntimeChecks.checkParameterNotNull, while kinds 0, 4 and 5 skip those checks. The only
 * shared state read besides the activity is the static Myapplication.isAdShowing.
 */
package com.quavotix.appupdates;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.activity.DeviceInforamtionActivity;
import com.quavotix.appupdates.activity.IntalledAppActivity;
import com.quavotix.appupdates.activity.JunkActivity;
import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.StartActivity;
import com.quavotix.appupdates.activity.StorageCleanerActivity;
import com.quavotix.appupdates.activity.SystemAppActivity;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.open.Myapplication;

public final class NativeAdObserver implements Observer<NativeAd> {
    /**
     * Selects the activity class: 0 AllPermissionForSingleClickActivity, 1
     * DeviceInforamtionActivity, 2 IntalledAppActivity, 3 JunkActivity, 4 LanguageActivity, 5
     * StartActivity, 6 StorageCleanerActivity, and any other value, negatives included,
     * SystemAppActivity. A kind that does not match the real class of activity makes the cast in
     * onChanged throw ClassCastException.
     */
    public final int observerKind;
    /**
     * Held as the common base type and downcast per kind in onChanged, so that each case can read
     * its own screen's flag field or method.
     */
    public final AppUpdateBaseActivity activity;
    public final NativeAds nativeAds;
    public final FrameLayout frameLayout;
    /**
     * Stored as a plain View although the constructor takes a MaterialCardView, since onChanged
     * only calls setVisibility on it.
     */
    public final View cardView;

    /**
     * Keeps every argument as given, with no checks. The null checks that exist run later inside
     * onChanged, and only for some kinds.
     */
    public NativeAdObserver(AppUpdateBaseActivity activity, NativeAds nativeAds, FrameLayout frameLayout, MaterialCardView cardView, int observerKind) {
        this.observerKind = observerKind;
        this.activity = activity;
        this.nativeAds = nativeAds;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
    }

    /**
     * Every kind follows the same rules. While the activity's back-pressed flag is true, nothing
     * is touched, not even hiding. A non-null ad is handed to showNative in frameLayout. A null ad
     * leaves the slot and card shown when ads are switched on and a native load is still in
     * flight, and hides them otherwise.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(NativeAd nativeAd) {
        // Every case ends in a return, so none falls through into the next. The outcome depends
        // only on observerKind, the guard flag and whether nativeAd is null.
        switch (this.observerKind) {
            case 0:
                AllPermissionForSingleClickActivity allPermissionForSingleClickActivity = (AllPermissionForSingleClickActivity) this.activity;
                // This screen guards on isStartClicked rather than a back-pressed flag, so every
                // update is ignored while isStartClicked is true.
                if (!allPermissionForSingleClickActivity.isStartClicked) {
                    if (nativeAd != null) {
                        // The three-argument showNative with NativeType.BOTTOM is the form used by
                        // every kind except 4.
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        // With no ad yet, the container and card stay on screen
                        // as long as ads are on and a load is in flight.
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The container and card take no layout space when ads
                        // are off or no load is in flight.
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // While the guard is set, the update is dropped and the views keep whatever
                    // visibility they had, even when nativeAd is null.
                    return;
                }
            case 1:
                DeviceInforamtionActivity deviceInforamtionActivity = (DeviceInforamtionActivity) this.activity;
                // These checks run before the flag test, so they also apply to updates that are
                // then ignored.
                RuntimeChecks.checkParameterNotNull("this$0", deviceInforamtionActivity);
                RuntimeChecks.checkParameterNotNull("$nativeADs", this.nativeAds);
                RuntimeChecks.checkParameterNotNull("$frameLayout", this.frameLayout);
                RuntimeChecks.checkParameterNotNull("$cardViewADs", this.cardView);
                if (!deviceInforamtionActivity.isBackPressed) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                IntalledAppActivity intalledAppActivity = (IntalledAppActivity) this.activity;
                int installedState = IntalledAppActivity.DEFAULT_POSITION;
                RuntimeChecks.checkParameterNotNull("this$0", intalledAppActivity);
                RuntimeChecks.checkParameterNotNull("$nativeADs", this.nativeAds);
                RuntimeChecks.checkParameterNotNull("$frameLayout", this.frameLayout);
                RuntimeChecks.checkParameterNotNull("$cardViewADs", this.cardView);
                // This screen's flag is the field backPressed, not isBackPressed as in kinds 1 and
                // 3.
                if (!intalledAppActivity.backPressed) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                JunkActivity junkActivity = (JunkActivity) this.activity;
                RuntimeChecks.checkParameterNotNull("this$0", junkActivity);
                RuntimeChecks.checkParameterNotNull("$nativeADs", this.nativeAds);
                RuntimeChecks.checkParameterNotNull("$frameLayout", this.frameLayout);
                RuntimeChecks.checkParameterNotNull("$cardViewADs", this.cardView);
                if (!junkActivity.isBackPressed) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Kind 4 runs no parameter checks, so nulls among the captured values are not
                // caught before the flag test.
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                if (!languageActivity.backPressed) {
                    if (nativeAd != null) {
                        // Only this kind asks for NativeType.BIG, and it uses the four-argument
                        // showNative with false as the last argument.
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BIG, false);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                StartActivity startActivity = (StartActivity) this.activity;
                // The guard here is hideNativeAd. While it is true, every update, including a null
                // one, leaves the views as they are.
                if (!startActivity.hideNativeAd) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                StorageCleanerActivity storageCleanerActivity = (StorageCleanerActivity) this.activity;
                RuntimeChecks.checkParameterNotNull("this$0", storageCleanerActivity);
                RuntimeChecks.checkParameterNotNull("$nativeADs", this.nativeAds);
                RuntimeChecks.checkParameterNotNull("$frameLayout", this.frameLayout);
                RuntimeChecks.checkParameterNotNull("$cardViewADs", this.cardView);
                // StorageCleanerActivity exposes its flag as the field backPressed.
                if (!storageCleanerActivity.backPressed) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for 7 and for every other value outside 0 to 6.
                SystemAppActivity systemAppActivity = (SystemAppActivity) this.activity;
                RuntimeChecks.checkParameterNotNull("this$0", systemAppActivity);
                RuntimeChecks.checkParameterNotNull("$nativeADs", this.nativeAds);
                RuntimeChecks.checkParameterNotNull("$frameLayout", this.frameLayout);
                RuntimeChecks.checkParameterNotNull("$cardViewADs", this.cardView);
                // The only kind whose flag is read through a method, isBackPressed(), rather than
                // a field.
                if (!systemAppActivity.isBackPressed()) {
                    if (nativeAd != null) {
                        this.nativeAds.showNative(this.frameLayout, nativeAd, NativeType.BOTTOM);
                        return;
                    } else if (this.nativeAds.checkAdsIsOn() && Myapplication.isAdShowing) {
                        this.frameLayout.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.frameLayout.setVisibility(View.GONE);
                        this.cardView.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
