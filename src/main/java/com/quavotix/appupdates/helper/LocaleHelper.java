package com.quavotix.appupdates.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Applies the language saved under "language"/"selectedlanguage" to a context. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Wraps a base context in the saved language, or in defaultLanguage when none is saved. */
    public static Context onAttach(Context context, String defaultLanguage) {
        String language = context.getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("selectedlanguage", defaultLanguage);
        return setLocale(context, language);
    }

    /** An empty language means none is saved, and the context is left as it is. */
    public static Context setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
