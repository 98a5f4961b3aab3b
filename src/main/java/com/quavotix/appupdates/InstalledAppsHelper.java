/*
 * Asks the package manager for the applications installed on the device.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.List;

/** Lists the packages installed on the device. */
public final class InstalledAppsHelper {
    public final Context context;

    public InstalledAppsHelper(Context context) {
        this.context = context;
    }

    public List<ApplicationInfo> loadInstalledApps() {
        // Flags 0 request no extra metadata; every call queries the package manager again.
        return context.getPackageManager().getInstalledApplications(0);
    }
}
