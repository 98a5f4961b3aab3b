/*
 * Walks every installed package once and keeps those without FLAG_SYSTEM, building an AppInfo with
 * label, icon, APK size, version and install time. Each load call builds a fresh list in
 * PackageManager order. The three-argument constructor ignores its RecyclerView. Icons and labels
 * are loaded on the calling thread.
 */
package com.quavotix.appupdates;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Loads the apps the user installed: every package not flagged as a system app. */
public final class AppInstallLoader {
    public final Context context;
    public final int flags;

    public AppInstallLoader(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }

    public AppInstallLoader(Context context, int flags, RecyclerView recyclerView) {
        this(context, flags);
    }

    public List<AppInfo> load() {
        PackageManager packageManager = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Packages with no ApplicationInfo are skipped. Updated system apps keep FLAG_SYSTEM,
            // so they are excluded too.
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            String sourceDir = appInfo.publicSourceDir;
            // Counts only the base APK. A missing path gives 0, and File.length also returns 0 for
            // a file that does not exist.
            long size = sourceDir == null ? 0 : new File(sourceDir).length();
            Drawable icon = appInfo.loadIcon(packageManager);
            // String.valueOf turns a null versionName into the text "null" instead of throwing.
            apps.add(new AppInfo(packageInfo.packageName, appInfo.loadLabel(packageManager).toString(),
                    packageInfo.firstInstallTime, size, String.valueOf(packageInfo.versionName), icon));
        }
        return apps;
    }
}
