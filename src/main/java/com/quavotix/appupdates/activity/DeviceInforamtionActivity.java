/*
 * Hosts the device information menu. It logs an open event and shows either a native ad card or a
 * small banner, depending on AdsPreferences. Each of the eight section rows gets a
 * DeviceInfoClickListener that holds the analytics instance, this activity and an index from 0 to
 * 7. With the native ad on, the card follows Myapplication.adLoadedState through a
 * NativeAdObserver, and pressing back calls nativeAdsEmpty before the normal back handling.
 */
package com.quavotix.appupdates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.DeviceInfoClickListener;
import com.quavotix.appupdates.NativeAdObserver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.ads.AdsPreferences;
import com.quavotix.appupdates.ads.NativeAds;
import com.quavotix.appupdates.ads.NativeType;
import com.quavotix.appupdates.open.Myapplication;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInforamtionActivity extends AppUpdateBaseActivity {

    /**
     * Section rows looked up in onCreate. Each listener assignment below checks its row for null
     * first.
     */
    public LinearLayout batteryLayout;
    public LinearLayout cameraLayout;
    public LinearLayout deviceInfoLayout;
    public LinearLayout displayLayout;
    public LinearLayout featureLayout;
    public boolean isBackPressed;
    public LinearLayout networkLayout;
    public LinearLayout processorLayout;
    public LinearLayout sensorLayout;

    /**
     * With the device info native ad on, nativeAdsEmpty runs before super.onBackPressed.
     */
    @Override
    public final void onBackPressed() {
        this.isBackPressed = true;
        AdsPreferences adsPreferences = new AdsPreferences(this);
        if (adsPreferences.isDeviceInfoNativeAdsOn()) {
            nativeAdsEmpty();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_inforamtion);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The Kotlin Intrinsics checks throw a NullPointerException naming the expression when the
        // value is null, so a missing value fails at this point.
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this@DeviceInforamtionActivity)");
        Bundle bundle = new Bundle();
        // A single string parameter, keyed device_info_screen, is logged with the device_info_open
        // event.
        bundle.putString("device_info_screen", "device_info_open");
        firebaseAnalytics.logEvent("device_info_open", bundle);
        FrameLayout bannerAds = (FrameLayout) findViewById(R.id.frame_banner);
        FrameLayout frameNative = (FrameLayout) findViewById(R.id.frameNative);
        MaterialCardView cardViewADs = (MaterialCardView) findViewById(R.id.cardViewADs);
        AdsPreferences adsPreferences = new AdsPreferences(this);
        // Exactly one of the native card and the small banner is shown. The observer is tied to
        // this activity's lifecycle and receives the helper, container, card and the integer 1.
        if (adsPreferences.isDeviceInfoNativeAdsOn()) {
            bannerAds.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(frameNative, "frameNative");
            Intrinsics.checkNotNullExpressionValue(cardViewADs, "cardViewADs");
            NativeAds nativeAds = new NativeAds(this);
            cardViewADs.setVisibility(android.view.View.VISIBLE);
            nativeAds.showLoadingLayoutNative(frameNative, NativeType.BOTTOM);

            Myapplication.adLoadedState.observe(this, new NativeAdObserver(this, nativeAds, frameNative, cardViewADs, 1));
        } else {
            cardViewADs.setVisibility(android.view.View.GONE);
            Intrinsics.checkNotNullExpressionValue(bannerAds, "bannerAds");
            // The banner frame is passed as both arguments.
            loadSmallBannerADs(bannerAds, bannerAds);
        }
        // The back button listener gets code 7 and this activity.
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(7, this));
        this.deviceInfoLayout = (LinearLayout) findViewById(R.id.llDeviceInfo);
        this.sensorLayout = (LinearLayout) findViewById(R.id.llSensor);
        this.processorLayout = (LinearLayout) findViewById(R.id.llProcessor);
        this.batteryLayout = (LinearLayout) findViewById(R.id.llBattery);
        this.networkLayout = (LinearLayout) findViewById(R.id.llNetwork);
        this.cameraLayout = (LinearLayout) findViewById(R.id.llCamera);
        this.displayLayout = (LinearLayout) findViewById(R.id.llDisplay);
        this.featureLayout = (LinearLayout) findViewById(R.id.llFeature);
        // Indexes 0 to 7 follow the row order: device info, sensor, processor, battery, network,
        // camera, display, feature.
        LinearLayout deviceInfo = this.deviceInfoLayout;
        if (deviceInfo != null) {
            deviceInfo.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 0));
        }
        LinearLayout sensor = this.sensorLayout;
        if (sensor != null) {
            sensor.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 1));
        }
        LinearLayout processor = this.processorLayout;
        if (processor != null) {
            processor.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 2));
        }
        LinearLayout battery = this.batteryLayout;
        if (battery != null) {
            battery.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 3));
        }
        LinearLayout network = this.networkLayout;
        if (network != null) {
            network.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 4));
        }
        LinearLayout camera = this.cameraLayout;
        if (camera != null) {
            camera.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 5));
        }
        LinearLayout display = this.displayLayout;
        if (display != null) {
            display.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 6));
        }
        LinearLayout feature = this.featureLayout;
        if (feature != null) {
            feature.setOnClickListener(new DeviceInfoClickListener(firebaseAnalytics, this, 7));
        }
    }
}
