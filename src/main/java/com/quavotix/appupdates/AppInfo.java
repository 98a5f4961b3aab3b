/*
 * Holds one app's details as final fields set in the constructor. selected is the only mutable
 * field and starts false. AppInstallLoader supplies apkSize as the base APK's byte length and
 * installTime as firstInstallTime in epoch milliseconds.
 */
package com.quavotix.appupdates;

import android.graphics.drawable.Drawable;

/** One app of the installed, system and uninstall lists. */
public class AppInfo {
    public final String packageName;
    public final String appName;
    public final long installTime;
    public final long apkSize;
    public final String versionName;
    public final Drawable icon;
    public boolean selected;

    public AppInfo(String packageName, String appName, long installTime, long apkSize, String versionName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.installTime = installTime;
        this.apkSize = apkSize;
        this.versionName = versionName;
        this.icon = icon;
    }
}
