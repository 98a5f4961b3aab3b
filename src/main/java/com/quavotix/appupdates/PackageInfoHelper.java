/*
 * Looks up this app's own package info through the given PackageManager, using the context's
 * package name.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    /**
     * @throws PackageManager.NameNotFoundException The package is not found
     */
    public static PackageInfo getAppPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional details. If the package is absent, NameNotFoundException
        // reaches the caller.
        return pm.getPackageInfo(context.getPackageName(), 0);
    }
}
