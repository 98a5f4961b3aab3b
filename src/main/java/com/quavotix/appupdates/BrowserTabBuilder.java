package com.quavotix.appupdates;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

/** Builds a custom tab (androidx.browser) in the given toolbar colour. */
public final class BrowserTabBuilder {
    /** The custom tab's colours. */
    public static final class ColorParams {
        public int toolbarColor;
    }

    public final ColorParams colorParams = new ColorParams();

    public CustomTabsIntent build() {
        return new CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(colorParams.toolbarColor).build())
                .build();
    }
}
