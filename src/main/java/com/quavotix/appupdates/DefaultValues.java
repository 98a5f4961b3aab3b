package com.quavotix.appupdates;

import androidx.core.app.ActivityCompat;

/**
 * The name the screens give ActivityCompat; its checkSelfPermission and requestPermissions are
 * ActivityCompat's own.
 */
public class DefaultValues extends ActivityCompat {
    public static final Object lock = CompatLock.lock;

    protected DefaultValues() {
    }
}
