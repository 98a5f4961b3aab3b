package com.quavotix.appupdates;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies a night mode (AppCompatDelegate.MODE_NIGHT_*) to the whole app. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void setThemeMode(int mode) {
        setNightMode(mode);
    }
}
