/*
 * Reads four extras from each battery broadcast and writes them to four text views of
 * SystemInfoActivity, so the activity's views must exist before the receiver gets a broadcast. The
 * two number values are scaled and formatted with an English locale, and the two codes are turned
 * into fixed English words.
 */
package com.quavotix.appupdates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.quavotix.appupdates.activity.SystemInfoActivity;

import java.util.Locale;

/** Shows the battery's health, voltage, temperature and status from the battery broadcast. */
public final class BatteryReceiver extends BroadcastReceiver {
    public final int kind;
    public final SystemInfoActivity activity;

    public BatteryReceiver(int kind, SystemInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to the unknown codes and 0, which show as "Unknown", "0.000 V"
        // and "0.0 °C".
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        activity.healthText.setText(healthName(health));
        // The broadcast gives millivolts and tenths of a degree Celsius.
        activity.voltageText.setText(String.format(Locale.ENGLISH, "%.3f V", voltage / 1000.0));
        // For example, 312 is shown as "31.2 °C".
        activity.tempText.setText(String.format(Locale.ENGLISH, "%.1f °C", temperature / 10.0));
        activity.statusText.setText(statusName(status));
    }

    /**
     * Any code not listed, including BATTERY_HEALTH_UNKNOWN, shows as "Unknown".
     */
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /**
     * Unlisted codes, including BATTERY_STATUS_UNKNOWN, show as "Unknown".
     */
    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            default:
                return "Unknown";
        }
    }
}
