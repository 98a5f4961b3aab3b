package com.quavotix.appupdates;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/** Texts and icons of the usage rows. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A duration in milliseconds as hours, minutes and seconds, e.g. "1h 5m" or "42s". */
    public static String formatUsageTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m";
        }
        if (minutes > 0) {
            return minutes + "m " + seconds % 60 + "s";
        }
        return seconds + "s";
    }

    /** A size in bytes in 1024 steps, e.g. "12.50 MB". */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.2f %s", size, units[unit]);
    }

    /** The app's icon, or null when the package is gone. */
    public static Drawable iconModel(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
