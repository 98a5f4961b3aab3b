/*
 * Tests the device information menu and the screens it opens. Each value is set first through
 * Robolectric's shadows: build fields, a sticky battery broadcast, network and wifi state, display
 * metrics, cameras, sensors and system features. The menu is opened from the dashboard in setUp,
 * and open clicks a row, checks the screen it asks for and starts that screen with the same
 * intent, so each screen reads the shadowed values as it is created.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.CameraInformationActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.DeviceInforamtionActivity;
import com.quavotix.appupdates.activity.DisplayActivity;
import com.quavotix.appupdates.activity.FeaturesActivity;
import com.quavotix.appupdates.activity.SensorActivity;
import com.quavotix.appupdates.activity.SystemInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

/** The device information menu and its screens, on values set through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * The menu is started fresh in setUp. Every test opens its screens from this instance.
     */
    private DeviceInforamtionActivity menu;

    @Before
    public void setUp() {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        dashboard.findViewById(R.id.cardDeviceInfo).performClick();
        // The menu is reached by the dashboard's own click, so the test also checks that this tile
        // leads here.
        assertEquals(DeviceInforamtionActivity.class.getName(), TestDevice.nextScreen(dashboard));
        menu = TestDevice.start(DeviceInforamtionActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a menu row and starts the screen it asks for. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        menu.findViewById(row).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The intent's target is checked before the screen is started, so a wrong row fails here
        // and not later inside the started screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is started with the menu's own intent, so it gets the same extras, such as
        // the section key.
        return TestDevice.start(screen, intent);
    }

    @Test
    public void theMenuRowsOpenTheirScreensAndSections() {
        // These four rows all open SystemInfoActivity. Only the "key" extra differs, and keys[i]
        // pairs with rows[i].
        int[] rows = {R.id.llDeviceInfo, R.id.llProcessor, R.id.llBattery, R.id.llNetwork};
        String[] keys = {"device_info", "processor", "battery", "network"};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(SystemInfoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("key"));
        }
        // These rows open their own activity classes, matched by position in screens.
        int[] screenRows = {R.id.llSensor, R.id.llCamera, R.id.llDisplay, R.id.llFeature};
        Class<?>[] screens = {SensorActivity.class, CameraInformationActivity.class, DisplayActivity.class, FeaturesActivity.class};
        for (int i = 0; i < screenRows.length; i++) {
            menu.findViewById(screenRows[i]).performClick();
            assertEquals(screens[i].getName(), TestDevice.nextScreen(menu));
        }
        menu.findViewById(R.id.btn_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void systemInfoShowsTheDeviceAndTheBatteryFromItsBroadcast() {
        // Build values are set before the screen opens, so its labels read them as it is created.
        ShadowBuild.setModel("Test Phone");
        ShadowBuild.setBrand("TestBrand");
        ShadowBuild.setHardware("testchip");
        // A sticky broadcast stays delivered, so registering for battery changes gets this intent
        // right away without a live receiver.
        TestDevice.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));

        SystemInfoActivity device = open(R.id.llDeviceInfo, SystemInfoActivity.class);
        assertEquals(View.VISIBLE, device.deviceLayout.getVisibility());
        // The key selects a single section. The device screen hides the battery section, and the
        // battery screen shows its own section.
        assertEquals(View.GONE, device.batteryLayout.getVisibility());
        assertEquals("Test Phone", text(device, R.id.model_name));
        assertEquals("TestBrand", text(device, R.id.brand_name));
        assertEquals("testchip", text(device, R.id.tvHardware));

        SystemInfoActivity battery = open(R.id.llBattery, SystemInfoActivity.class);
        assertEquals(View.VISIBLE, battery.batteryLayout.getVisibility());
        assertEquals("Good", text(battery, R.id.tv_health));
        // Voltage is in millivolts, so 4200 shows as "4.200 V". Temperature is in tenths of a
        // degree, so 315 shows as "31.5 °C".
        assertEquals("4.200 V", text(battery, R.id.tv_voltage));
        assertEquals("31.5 °C", text(battery, R.id.tv_temp));
        assertEquals("Charging", text(battery, R.id.tv_status));
    }

    @Test
    public void networkInfoShowsTheConnectedWifi() {
        ConnectivityManager connectivity = TestDevice.app().getSystemService(ConnectivityManager.class);
        // The active network is a connected wifi network, which the screen reports as "Connected"
        // and "WIFI".
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setLinkSpeed(72);
        shadowOf(TestDevice.app().getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        SystemInfoActivity network = open(R.id.llNetwork, SystemInfoActivity.class);
        assertEquals(View.VISIBLE, network.networkLayout.getVisibility());
        assertEquals("Connected", text(network, R.id.tvConectionStatus));
        assertEquals("WIFI", text(network, R.id.network_type));
        assertEquals("HomeNet", text(network, R.id.tvSSID));
        // The link speed of 72 is shown in Mbps.
        assertEquals("72 Mbps", text(network, R.id.tvLinkSpeed));
    }

    @Test
    public void theOperatingSystemCardOpensItsSection() {
        // This test starts its own dashboard, because the operating system card is on the
        // dashboard and not in the menu.
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        dashboard.findViewById(R.id.cardOperatingSystem).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("operating_system", intent.getStringExtra("key"));
        SystemInfoActivity os = TestDevice.start(SystemInfoActivity.class, intent);
        assertEquals(View.VISIBLE, os.findViewById(R.id.ll_operating_System).getVisibility());
        assertEquals(View.GONE, os.deviceLayout.getVisibility());
        // The API level shown must equal the SDK level Robolectric is running.
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), text(os, R.id.tv_APILevel));
    }

    @Test
    public void displayShowsWidthHeightAndPhysicalSize() {
        // At 400 dpi, 1080 px is 2.7 in and 2400 px is 6 in. The diagonal is sqrt(2.7² + 6²) =
        // sqrt(43.29) ≈ 6.579, shown as "6.58 inches".
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setWidth(1080);
        shadowOf(display).setHeight(2400);
        shadowOf(display).setXdpi(400);
        shadowOf(display).setYdpi(400);
        DisplayActivity screen = open(R.id.llDisplay, DisplayActivity.class);
        assertEquals("1080 px", text(screen, R.id.tvScreenWidth));
        assertEquals("2400 px", text(screen, R.id.tvScreenHeight));
        assertEquals("6.58 inches", text(screen, R.id.tvPhysicalSize));
    }

    @Test
    public void cameraTabsDescribeTheRearAndTheFrontCamera() throws Exception {
        CameraManager cameras = TestDevice.app().getSystemService(CameraManager.class);
        CameraCharacteristics rear = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(rear).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The active array of 4000 × 3000 gives 12,000,000 pixels, shown as "12.0 MP".
        shadowOf(rear).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(rear).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // The camera ids "0" and "1" are the ids the tabs print. Rear is page 0 and front is page
        // 1.
        shadowOf(cameras).addCamera("0", rear);
        shadowOf(cameras).addCamera("1", front);

        CameraInformationActivity screen = open(R.id.llCamera, CameraInformationActivity.class);
        String rearText = ((TextView) screen.pagerAdapter.getItem(0).requireView().findViewById(R.id.tvCameraInfo)).getText().toString();
        assertTrue(rearText, rearText.startsWith("Camera ID: 0\nResolution: 4000 x 3000 (12.0 MP)"));
        assertTrue(rearText.contains("Flash: Available"));
        // llYesterDay is the control that moves the pager to the second tab, the front camera.
        screen.findViewById(R.id.llYesterDay).performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        String frontText = ((TextView) screen.pagerAdapter.getItem(1).requireView().findViewById(R.id.tvCameraInfo)).getText().toString();
        assertTrue(frontText, frontText.startsWith("Camera ID: 1\n"));
        // The front camera has no FLASH_INFO_AVAILABLE value, and it is reported as "Not Support".
        assertTrue(frontText.contains("Flash: Not Support"));
    }

    @Test
    public void sensorsAreListedWithTheirDetails() {
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Test light");
        // The float range 40000 shows as "40000.0" in the details text.
        shadowOf(light).setMaximumRange(40000);
        shadowOf(TestDevice.app().getSystemService(SensorManager.class)).addSensor(light);
        SensorActivity screen = open(R.id.llSensor, SensorActivity.class);
        RecyclerView list = screen.findViewById(R.id.item_list);
        View row = AppListsTest.row(list, 0);
        assertEquals("Test light", ((TextView) row.findViewById(R.id.tvSensorName)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvSensorDetails)).getText().toString().contains("Maximum range: 40000.0"));
    }

    @Test
    public void featuresSayAvailableOrNotSupport() {
        // One feature is turned on and one off, to check both labels the screen can show.
        shadowOf(TestDevice.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(TestDevice.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, false);
        FeaturesActivity screen = open(R.id.llFeature, FeaturesActivity.class);
        assertEquals("Available", text(screen, R.id.tvNfC));
        assertEquals("Not Support", text(screen, R.id.tvConsumerIr));
    }
}
