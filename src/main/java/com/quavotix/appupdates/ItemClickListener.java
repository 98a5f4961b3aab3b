/*
 * Handles two unrelated buttons, chosen by kind. For kind 1 it leaves for system settings; for
 * kind 2 it saves the chosen language, applies it and leaves the language screen. The payload
 * object is read only by kind 2, where it must be a FirebaseAnalytics instance.
 */
package com.quavotix.appupdates;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.appupdates.activity.LanguageActivity;
import com.quavotix.appupdates.activity.SplashActivity;
import com.quavotix.appupdates.helper.LocaleHelper;
import com.quavotix.appupdates.open.Myapplication;

/**
 * kind 1: the dashboard's phone-update card opens the system update settings, or the device info
 * settings where there are none. kind 2: the language screen's Done saves and applies the chosen
 * language; on the first run the splash routing goes on, otherwise the caller gets RESULT_OK.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Object payload;

    public ItemClickListener(Activity activity, int kind, Object payload) {
        this.activity = activity;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 or 2 does nothing.
        switch (kind) {
            case 1:
                // Cleared before the settings screen is opened.
                Myapplication.wasInBackground = false;
                try {
                    // Not every device has a screen for this action; startActivity then throws
                    // ActivityNotFoundException and the catch opens device info settings.
                    activity.startActivity(new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
                }
                break;
            case 2:
                // Kind 2 works only when activity is a LanguageActivity; the cast throws
                // otherwise.
                LanguageActivity languageActivity = (LanguageActivity) activity;
                String language = languageActivity.selectedLanguage;
                // The language goes under "selectedlanguage" in the "language" preferences, and
                // "isLanguageSet" marks in "LanguageSet" that a choice was made; apply writes both
                // asynchronously.
                languageActivity.getSharedPreferences("language", Context.MODE_PRIVATE).edit()
                        .putString("selectedlanguage", language).apply();
                languageActivity.getSharedPreferences("LanguageSet", Context.MODE_PRIVATE).edit()
                        .putBoolean("isLanguageSet", true).apply();
                // The locale is applied before the screen finishes, so the next screen opens in
                // the new language.
                LocaleHelper.setLocale(languageActivity, language);
                Bundle bundle = AnalyticsBundles.createEventBundle("language", language);
                ((FirebaseAnalytics) payload).logEvent("language_done_click", bundle);
                // On the first run the splash screen is started to continue routing; otherwise the
                // caller gets RESULT_OK with an empty intent. The screen finishes either way.
                if (languageActivity.fromStart) {
                    languageActivity.startActivity(new Intent(languageActivity, SplashActivity.class));
                } else {
                    languageActivity.setResult(Activity.RESULT_OK, new Intent());
                }
                languageActivity.finish();
                break;
            default:
                break;
        }
    }
}
