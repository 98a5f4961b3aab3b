package com.quavotix.appupdates;

import android.content.Context;
import android.util.Pair;

import java.util.Locale;

/**
 * A size in bytes as (number, unit) in 1024 steps, e.g. ("12.50", "MB"). The number is written
 * with a dot, so Float.parseFloat reads it back on any device language.
 */
public class SizeFormatter {
    protected SizeFormatter() {
    }

    public static Pair<String, String> formatSize(Context context, double bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new Pair<>(String.format(Locale.ENGLISH, "%.2f", size), units[unit]);
    }
}
