/*
 * Builds a new Bundle holding one string under the given key. The other four names delegate to
 * createEventBundle, so each call returns a fresh bundle, and any change made there applies to all
 * five entry points.
 */
package com.quavotix.appupdates;

import android.os.Bundle;

/** The one-value event bundle the screens log, under each name they call it. */
public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    public static Bundle createEventBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle eventBundle(String key, String value) {
        return createEventBundle(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return createEventBundle(key, value);
    }

    public static Bundle create(String key, String value) {
        return createEventBundle(key, value);
    }

    public static Bundle of(String key, String value) {
        return createEventBundle(key, value);
    }
}
