/*
 * Builds a read-only report of device facts, then shows only the section the caller asked for.
 * onCreate gathers everything first and writes it into the views: active network type, Wi-Fi SSID
 * and link speed, IPv4 addresses, the text of /proc/cpuinfo, the CPU0 maximum frequency, Build
 * fields and the OS version. The "key" intent extra then picks one layout to keep visible, sets
 * the title and logs a matching analytics event. The battery receiver is registered in onCreate
 * and unregistered in onDestroy, so the two calls must stay paired. attachBaseContext and onResume
 * apply the app language through LocaleHelper.
 */
package com.quavotix.appupdates.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.AnalyticsBundles;
import com.quavotix.appupdates.AppUpdateBaseActivity;
import com.quavotix.appupdates.BackClickListener;
import com.quavotix.appupdates.BatteryReceiver;
import com.quavotix.appupdates.R;
import com.quavotix.appupdates.helper.LocaleHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Every field is public. The view fields are assigned once in onCreate, and the section layouts
 * are switched between VISIBLE and GONE twice: once while values are filled in, and again when the
 * key is read.
 */
public class SystemInfoActivity extends AppUpdateBaseActivity {
    public TextView hardwareText;
    public TextView tempText;
    public TextView voltageText;
    public TextView healthText;
    public TextView statusText;
    public TextView deviceNameText;
    public TextView modelText;
    public TextView brandText;
    public TextView ipAddressText;
    public LinearLayout networkLayout;
    public LinearLayout cpuLayout;
    public LinearLayout batteryLayout;
    public LinearLayout deviceLayout;
    public TextView maxFrequencyText;
    public TextView linkSpeedText;
    public TextView ssidText;
    public TextView dataTypeText;
    public TextView connectionStatusText;
    public TextView networkTypeText;
    public TextView manufacturerText;
    public TextView buildIdText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_info);
        // The caller must supply this extra, because str is dereferenced with equals at the end of
        // onCreate. Its value names the section to show.
        String str = getIntent().getStringExtra("key");

        FrameLayout frameLayout = findViewById(R.id.frame_native);
        View adsDivider = findViewById(R.id.adsDivider);
        loadSmallBannerADs(frameLayout, adsDivider);

        LinearLayout operatingSystemLayout = findViewById(R.id.ll_operating_System);
        buildIdText = findViewById(R.id.tv_id);
        manufacturerText = findViewById(R.id.tv_me);
        this.cpuInfoText = findViewById(R.id.cpu_info);
        this.batteryLayout = findViewById(R.id.ll_battery);
        this.healthText = findViewById(R.id.tv_health);
        this.voltageText = findViewById(R.id.tv_voltage);
        this.tempText = findViewById(R.id.tv_temp);
        this.statusText = findViewById(R.id.tv_status);
        this.deviceLayout = findViewById(R.id.ll_device_s);
        this.maxFrequencyText = findViewById(R.id.max_frequency);
        this.deviceNameText = findViewById(R.id.device_name);
        this.modelText = findViewById(R.id.model_name);
        this.hardwareText = findViewById(R.id.tvHardware);
        this.brandText = findViewById(R.id.brand_name);
        TextView titleTextView = findViewById(R.id.text_title);
        TextView versionText = findViewById(R.id.tvVersion);
        TextView versionNameText = findViewById(R.id.tvVersionName);
        TextView tv_APILevel = findViewById(R.id.tv_APILevel);
        TextView buildIDText = findViewById(R.id.tvBuildID);
        TextView buildTimeText = findViewById(R.id.tvBuildTime);
        TextView fingerPrintText = findViewById(R.id.tvFingerPrint);
        this.imeiText = findViewById(R.id.imei_no);
        this.cpuLayout = findViewById(R.id.ll_cpu);
        // MODE_PRIVATE, so the "images" file is readable only by this app.
        this.prefs = getSharedPreferences("images", MODE_PRIVATE);

        this.networkLayout = findViewById(R.id.ll_network);
        this.networkTypeText = findViewById(R.id.network_type);
        this.ipAddressText = findViewById(R.id.ip_address);
        TextView macAddressText = findViewById(R.id.mac_address);
        this.linkSpeedText = findViewById(R.id.tvLinkSpeed);
        this.dataTypeText = findViewById(R.id.data_type);
        this.connectionStatusText = findViewById(R.id.tvConectionStatus);
        this.ssidText = findViewById(R.id.tvSSID);
        SharedPreferences.Editor edit = this.prefs.edit();
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new BackClickListener(10, this));
        // These are the starting visibilities. The key branch at the end overrides them for every
        // recognised key, and for an unrecognised key these settings remain.
        this.networkLayout.setVisibility(View.GONE);
        this.cpuLayout.setVisibility(View.VISIBLE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        ActivityManager.MemoryInfo secondMemoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(secondMemoryInfo);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // Type text is filled in only for a connected network, so with no active connection both
        // type views keep their layout text. A connected type outside the four cases, for example
        // a VPN, shows "UNKNOWN".
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            String typeName = "UNKNOWN"; // Default value

            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    typeName = "MOBILE";
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    typeName = "WIFI";
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    typeName = "ETHERNET";
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    typeName = "BLUETOOTH";
                    break;
            }

            if (activeNetworkInfo.isConnected()) {
                this.connectionStatusText.setText("Connected");
            } else {
                this.connectionStatusText.setText("Disonnected");
            }
            this.dataTypeText.setText(typeName);
            this.networkTypeText.setText(typeName);
        }
        // WifiInfo returns a UTF-8 SSID wrapped in double quotes, so a quoted HomeNet becomes
        // HomeNet. An unquoted value is shown as it is.
        String ssid = connectionInfo.getSSID();
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // The speed is an int in Mbps, so 72 becomes "72 Mbps".
        int linkSpeedMbps = connectionInfo.getLinkSpeed();
        String linkSpeedString = linkSpeedMbps+" Mbps";
        linkSpeedText.setText(linkSpeedString);
        ssidText.setText(ssid);
        try {
            // Every non-loopback IPv4 address on every interface is written into the same view, so
            // the last one enumerated is the one shown. IPv6 addresses are skipped. Any exception
            // stops the scan and leaves the text as it was last set.
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (it.hasNext()) {
                Iterator addresses = Collections.list(((NetworkInterface) it.next()).getInetAddresses()).iterator();
                while (addresses.hasNext()) {
                    InetAddress inetAddress = (InetAddress) addresses.next();
                    if (!inetAddress.isLoopbackAddress() && ((inetAddress instanceof Inet4Address))) {
                        String hostAddress = inetAddress.getHostAddress();
                        this.ipAddressText.setText(hostAddress);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str2 = "";
        try {
            // Runs cat as a child process and reads its output in 1024-byte chunks, appending each
            // chunk to str2 and also printing it to standard output. Each chunk is decoded on its
            // own with the default charset. On an IOException, str2 keeps whatever was read so
            // far, possibly nothing.
            InputStream inputStream = new ProcessBuilder(new String[]{"/system/bin/cat", "/proc/cpuinfo"}).start().getInputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                System.out.println(new String(buffer, 0, count));
                str2 = str2 + new String(buffer, 0, count);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        this.cpuInfoText.setText(str2);
        // Opening, reading and closing sit in separate try blocks, so a failure in one step still
        // lets the next one run. If the file cannot be opened, reader stays null and line stays
        // "", which leaves the view empty.
        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String line = "";
        try {
            // The frequency file may be missing or unreadable on some devices
            if (reader != null) {
                // Only the first line of the file is read, and it is shown as it is with no unit
                // added.
                line = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.maxFrequencyText.setText(line);
        this.deviceLayout.setVisibility(View.VISIBLE);
        // deviceNameText and brandText both receive Build.BRAND, and imeiText receives
        // Build.BOARD.
        this.deviceNameText.setText(Build.BRAND);
        this.modelText.setText(Build.MODEL);
        this.hardwareText.setText(Build.HARDWARE);
        this.brandText.setText(Build.BRAND);
        this.imeiText.setText(Build.BOARD);
        this.batteryLayout.setVisibility(View.VISIBLE);
        // This registration must match the unregisterReceiver call in onDestroy. BATTERY_CHANGED
        // is a sticky broadcast, so the receiver gets the current battery state as soon as it is
        // registered rather than waiting for a change.
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

        versionText.setText(Build.VERSION.RELEASE);

        int apiLevel = Build.VERSION.SDK_INT;
        String osVersion;
        // Only the listed API levels map to names, and any other level, such as 22, 32 or 34,
        // shows "Unknown". For example, API 27 shows "Oreo".
        switch (apiLevel) {
            case 23:
                osVersion = "Marshmallow";
                break;
            case 24:
            case 25:
                osVersion = "Nougat";
                break;
            case 26:
            case 27:
                osVersion = "Oreo";
                break;
            case 28:
                osVersion = "Pie";
                break;
            case 29:
                osVersion = "Q";
                break;
            case 30:
                osVersion = "R";
                break;
            case 31:
                osVersion = "S";
                break;
            case 33:
                osVersion = "Tiramisu";
                break;
            default:
                osVersion = "Unknown";
                break;
        }
        versionNameText.setText(osVersion);
        // Concatenating with "" passes a String. Passing the int alone would call the setText
        // overload that treats it as a string resource id.
        tv_APILevel.setText("" + apiLevel);
        buildIDText.setText(Build.ID);
        long buildTime = Build.TIME;
        String buildDate = "";
        Date date = new Date(buildTime);
        // Build.TIME is milliseconds since the epoch. The pattern renders it in the device's
        // default time zone and locale as day, abbreviated month, year and 24-hour time.
        buildDate = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(date);
        buildTimeText.setText(buildDate);

        fingerPrintText.setText(Build.FINGERPRINT);
        buildIdText.setText(Build.ID + "");
        manufacturerText.setText(Build.MANUFACTURER + "");

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // One branch runs for each of the five known keys. It shows one layout, hides the other
        // four, sets the title and logs a screen-open event for that section. Any other key logs
        // nothing and keeps the title and the visibilities set earlier.
        if (str.equals("device_info")) {
            /*Firebase analytics event*/
            Bundle params = AnalyticsBundles.of("device_info_details","device_info_details_screen_open");
            this.firebaseAnalytics.logEvent("device_info_details_screen_open", params);
            titleTextView.setText(getResources().getString(R.string.device_info));
            deviceLayout.setVisibility(View.VISIBLE);
            this.batteryLayout.setVisibility(View.GONE);
            this.networkLayout.setVisibility(View.GONE);
            this.cpuLayout.setVisibility(View.GONE);
            operatingSystemLayout.setVisibility(View.GONE);
        } else if (str.equals("battery")) {
            //Firebase analytics event
            Bundle params = AnalyticsBundles.of("battery_info_details","battery_info_details_screen_open");
            this.firebaseAnalytics.logEvent("battery_info_details_screen_open", params);
            titleTextView.setText(getResources().getString(R.string.battery_information));
            this.deviceLayout.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.VISIBLE);
            this.networkLayout.setVisibility(View.GONE);
            this.cpuLayout.setVisibility(View.GONE);
            operatingSystemLayout.setVisibility(View.GONE);
        } else if (str.equals("processor")) {
            //Firebase analytics event
            Bundle params = AnalyticsBundles.of("processor_info_details","processor_info_details_screen_open");
           this.firebaseAnalytics.logEvent("processor_info_details_screen_open", params);
            titleTextView.setText(R.string.processor_info);
            this.deviceLayout.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.GONE);
            this.networkLayout.setVisibility(View.GONE);
            this.cpuLayout.setVisibility(View.VISIBLE);
            operatingSystemLayout.setVisibility(View.GONE);
        } else if (str.equals("network")) {
           //Firebase analytics event
            Bundle params = AnalyticsBundles.of("network_info_details","network_info_details_screen_open");
            this.firebaseAnalytics.logEvent("network_info_details_screen_open", params);
            titleTextView.setText(R.string.network_info);
            this.deviceLayout.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.GONE);
            this.networkLayout.setVisibility(View.VISIBLE);
            this.cpuLayout.setVisibility(View.GONE);
            operatingSystemLayout.setVisibility(View.GONE);
        } else if (str.equals("operating_system")) {
            //Firebase analytics event
            Bundle params = AnalyticsBundles.of("os_info_details","os_info_details_screen_open");
            this.firebaseAnalytics.logEvent("os_info_details_screen_open", params);
            titleTextView.setText(getResources().getString(R.string.operating_system));
            this.deviceLayout.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.GONE);
            this.networkLayout.setVisibility(View.GONE);
            this.cpuLayout.setVisibility(View.GONE);
            operatingSystemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context through LocaleHelper with "en" before the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(context, "en"));
    }

    @Override
    public final void onResume() {
        // The saved language falls back to an empty string when none is stored, and it is applied
        // before super.onResume runs.
        SharedPreferences sharedPreferences1 = getSharedPreferences("language", MODE_PRIVATE);
        String stringExtra = sharedPreferences1.getString("selectedlanguage", "");
        LocaleHelper.setLocale(this,stringExtra);
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The battery receiver registered in onCreate goes with the screen.
        unregisterReceiver(this.batteryReceiver);
    }

    public SharedPreferences prefs;
    public TextView cpuInfoText;
    public TextView imeiText;
    public FirebaseAnalytics firebaseAnalytics;
    public String currentInfo;
    public int retryCount;
    public int mode;
    public float density;
    /**
     * Created with this activity and the constant 11. The same instance is registered in onCreate
     * and unregistered in onDestroy.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(11, this);
}
