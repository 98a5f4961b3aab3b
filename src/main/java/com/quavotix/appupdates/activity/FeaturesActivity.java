/*
 * Reports whether the device declares each feature in a fixed set of hardware and software
 * features, using PackageManager.hasSystemFeature. onCreate first logs a screen-open analytics
 * event, wires the back button and requests the banner ad. It then queries every feature into a
 * local boolean, binds one TextView per feature, and writes "Available" or "Not Support" into
 * each. Apart from the analytics instance nothing is kept in fields, so every answer is looked up
 * again whenever onCreate runs.
 */
package com.quavotix.appupdates.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.R;

public class FeaturesActivity extends AppUpdateBaseActivity {
    public FirebaseAnalytics analytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the view lookups below, or they return null and the
        // setText calls throw.
        setContentView(R.layout.activity_feature);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = AnalyticsBundles.createBundle("feature_screen", "feature_screen_open");
        analytics.logEvent("feature_screen_open", bundle);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BackClickListener(8, this));
        // The banner is requested no matter what the feature checks return.
        loadSmallBannerADs((FrameLayout) findViewById(R.id.frame_native), findViewById(R.id.adsDivider));
        PackageManager packageManager = getPackageManager();

        // hasSystemFeature is true only for features the device declares; a missing declaration
        // reads as false and is shown as "Not Support", not as an error.
        boolean hasWifi = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI);

        // Wi-Fi Direct is the peer-to-peer mode and has its own flag, so a device can report plain
        // Wi-Fi without it.
        boolean hasWifiDirect = packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
        boolean hasBluetooth = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
        // Bluetooth Low Energy has its own flag; classic Bluetooth support does not imply it.
        boolean hasBluetoothLe = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        boolean hasGPS = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        boolean hasCameraFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        boolean hasCameraFront = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        boolean hasMicroPhone = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        boolean hasNfC = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        // These literals are the values of PackageManager.FEATURE_USB_HOST and
        // FEATURE_USB_ACCESSORY, so the checks behave exactly as the constants would. Host means
        // the device drives attached USB peripherals; accessory means it talks to external
        // hardware that acts as the host.
        boolean hasUsbHost = packageManager.hasSystemFeature("android.hardware.usb.host");
        boolean hasUsbAccessory = packageManager.hasSystemFeature("android.hardware.usb.accessory");
        // This is the basic multitouch level, which tracks two or more points; the distinct and
        // jazzhand multitouch levels are separate flags and are not checked.
        boolean hasMultiTouch = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        boolean hasAudioLow = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        boolean hasAudioOutput = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT);
        // The pro audio level implies low-latency audio and audio output, so a device showing
        // Available here should show those two rows as Available too.
        boolean hasProAudio = packageManager.hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO);
        // Consumer IR is an infrared transmitter, such as one used as a remote control.
        boolean hasConsumerIr = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        boolean hasGamePad = packageManager.hasSystemFeature(PackageManager.FEATURE_GAMEPAD);
        boolean hasHifiSensor = packageManager.hasSystemFeature(PackageManager.FEATURE_HIFI_SENSORS);
        boolean hasPrinting = packageManager.hasSystemFeature(PackageManager.FEATURE_PRINTING);

        // CDMA and GSM are checked separately, so a device can show either, both or neither; a
        // device without telephony shows both as not supported.
        boolean hasCDMA = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
        // Only a fingerprint sensor is checked; other biometric hardware does not count here.
        boolean hasFingerprint = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
        boolean hasAppWidget = packageManager.hasSystemFeature(PackageManager.FEATURE_APP_WIDGETS);
        boolean hasSip = packageManager.hasSystemFeature(PackageManager.FEATURE_SIP);
        // Plain SIP and SIP-based VoIP are separate flags, each with its own row.
        boolean hasSipVoip = packageManager.hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
        boolean hasGSM = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM);

        // One TextView per feature, bound by layout id. The ids keep their own spelling, for
        // example tvBluethooth for the Bluetooth row, and the microphone row is held in
        // tvCameraMicroPhone.
        TextView tvWIFI = (TextView) findViewById(R.id.tvWiFi);
        TextView tvWifiDirect = (TextView) findViewById(R.id.tvWifiDirect);
        TextView tvBluetooth = (TextView) findViewById(R.id.tvBluethooth);
        TextView tvBluehToothLe = (TextView) findViewById(R.id.tvBluethoothLe);
        TextView tvGPS = (TextView) findViewById(R.id.tvGPS);
        TextView tvCameraFlash = (TextView) findViewById(R.id.tvCameraFlash);
        TextView tvCameraFront = (TextView) findViewById(R.id.tvCameraFront);
        TextView tvCameraMicroPhone = (TextView) findViewById(R.id.tvMicroPhone);
        TextView tvNfC = (TextView) findViewById(R.id.tvNfC);
        TextView tvUsbHost = (TextView) findViewById(R.id.tvUsbHost);
        TextView tvUsbAccessory = (TextView) findViewById(R.id.tvUsbAccesssory);
        TextView tvAudioLow = (TextView) findViewById(R.id.tvAudioLow);
        TextView tvAudioOutput = (TextView) findViewById(R.id.tvAudioOutput);
        TextView tvProAudio = (TextView) findViewById(R.id.tvProAudio);
        TextView tvConsumerIr = (TextView) findViewById(R.id.tvConsumerIr);
        TextView tvGamePad = (TextView) findViewById(R.id.tvGamePad);
        TextView tvHifiSensor = (TextView) findViewById(R.id.tvHifiSensor);
        TextView tvPrinting = (TextView) findViewById(R.id.tvPrinting);
        TextView tvCDMA = (TextView) findViewById(R.id.tvCDMA);
        TextView tvGSM = (TextView) findViewById(R.id.tvGSM);
        TextView tvFingerPrint = (TextView) findViewById(R.id.tvFingerprint);
        TextView tvAppWidget = (TextView) findViewById(R.id.tvApppWidget);
        TextView tvSip = (TextView) findViewById(R.id.tvSip);
        TextView tvSipBasedVoip = (TextView) findViewById(R.id.tvSipBasedVOIP);
        // Looked up last but filled just after the USB accessory row; the order of the setText
        // calls has no effect on what each row shows.
        TextView tvMultiTouch = (TextView) findViewById(R.id.tvMultiTouch);
        // Each block below writes one of two fixed strings. The wording is repeated in every
        // branch, so changing it means editing every block.
        if (hasWifi) {

            tvWIFI.setText("Available");
        }


        else {

            tvWIFI.setText("Not Support");
        }
        if (hasWifiDirect) {

            tvWifiDirect.setText("Available");
        }


        else {

            tvWifiDirect.setText("Not Support");
        }
        if (hasBluetooth) {

            tvBluetooth.setText("Available");
        }


        else {

            tvBluetooth.setText("Not Support");
        }
        if (hasBluetoothLe) {

            tvBluehToothLe.setText("Available");
        }


        else {

            tvBluehToothLe.setText("Not Support");
        }
        if (hasGPS) {

            tvGPS.setText("Available");
        }


        else {

            tvGPS.setText("Not Support");
        }
        if (hasCameraFlash) {

            tvCameraFlash.setText("Available");
        }


        else {

            tvCameraFlash.setText("Not Support");
        }
        if (hasCameraFront) {

            tvCameraFront.setText("Available");
        }


        else {

            tvCameraFront.setText("Not Support");
        }
        if (hasMicroPhone) {

            tvCameraMicroPhone.setText("Available");
        }


        else {

            tvCameraMicroPhone.setText("Not Support");
        }
        // From here the blocks put else on the same line as the closing brace; they behave the
        // same as the blocks above.
        if (hasNfC) {

            tvNfC.setText("Available");
        } else {

            tvNfC.setText("Not Support");
        }
        if (hasUsbHost) {

            tvUsbHost.setText("Available");
        } else {

            tvUsbHost.setText("Not Support");
        }
        if (hasUsbAccessory) {

            tvUsbAccessory.setText("Available");
        } else {

            tvUsbAccessory.setText("Not Support");
        }
        if (hasMultiTouch) {

            tvMultiTouch.setText("Available");
        } else {

            tvMultiTouch.setText("Not Support");
        }
        if (hasAudioLow) {

            tvAudioLow.setText("Available");
        } else {

            tvAudioLow.setText("Not Support");
        }
        if (hasAudioOutput) {

            tvAudioOutput.setText("Available");
        } else {

            tvAudioOutput.setText("Not Support");
        }
        if (hasProAudio) {

            tvProAudio.setText("Available");
        } else {

            tvProAudio.setText("Not Support");
        }
        if (hasConsumerIr) {

            tvConsumerIr.setText("Available");
        } else {

            tvConsumerIr.setText("Not Support");
        }
        if (hasGamePad) {

            tvGamePad.setText("Available");
        } else {

            tvGamePad.setText("Not Support");
        }
        if (hasHifiSensor) {

            tvHifiSensor.setText("Available");
        } else {

            tvHifiSensor.setText("Not Support");
        }
        if (hasPrinting) {

            tvPrinting.setText("Available");
        } else {

            tvPrinting.setText("Not Support");
        }
        // The CDMA row is filled before the fingerprint, widget and SIP rows, while the GSM row
        // comes last even though both telephony flags were queried together.
        if (hasCDMA) {

            tvCDMA.setText("Available");
        }


        else {

            tvCDMA.setText("Not Support");
        }
        if (hasFingerprint) {

            tvFingerPrint.setText("Available");
        } else {

            tvFingerPrint.setText("Not Support");
        }

        // App widget support means the device can host home-screen widgets; it is a software
        // feature, not hardware.
        if (hasAppWidget) {

            tvAppWidget.setText("Available");
        } else {

            tvAppWidget.setText("Not Support");
        }
        if (hasSip) {

            tvSip.setText("Available");
        } else {

            tvSip.setText("Not Support");
        }
        if (hasSipVoip) {

            tvSipBasedVoip.setText("Available");
        } else {

            tvSipBasedVoip.setText("Not Support");
        }

        if (hasGSM) {

            tvGSM.setText("Available");
        }


        else {

            tvGSM.setText("Not Support");
        }

    }


}
