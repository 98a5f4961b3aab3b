/*
 * Runs as a single pass in three stages: it first sums foreground time and keeps the latest use
 * per package from daily buckets, then counts ACTIVITY_RESUMED events per package, then filters
 * the packages with time and builds one AppUsageInfo each, adding its time to the total. Only
 * packages found in the bucket stage can appear, so an app with launches but no bucket is dropped.
 * The finished list, in HashMap order and unsorted, is posted to the main looper, so the listener
 * may touch views.
 */
package com.quavotix.appupdates;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the apps used between start and end from UsageStatsManager: foreground time, last use,
 * launches (activity resumes) and storage size. Apps on the ignore list, and system apps when
 * "hide_apps" is on, are left out. The listener gets the list and the total on the main thread.
 */
public final class AppUsageLoader implements Runnable {
    public final Context context;
    public final long start;
    public final long end;
    public final UsageDataListener listener;

    public AppUsageLoader(Context context, long start, long end, UsageDataListener listener) {
        // Only the application context is kept, so this runnable holds no reference to the
        // caller's activity while it runs.
        this.context = context.getApplicationContext();
        this.start = start;
        this.end = end;
        this.listener = listener;
    }

    @Override
    public void run() {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Map<String, Long> usageTimes = new HashMap<>();
        Map<String, Long> lastUsed = new HashMap<>();
        // A package can appear in several daily buckets across the range, so times are added and
        // the last use is the maximum; for example, buckets of 30 and 15 minutes give 45 minutes.
        for (UsageStats stats : usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end)) {
            String packageName = stats.getPackageName();
            usageTimes.merge(packageName, stats.getTotalTimeInForeground(), Long::sum);
            lastUsed.merge(packageName, stats.getLastTimeUsed(), Math::max);
        }
        Map<String, Integer> launches = new HashMap<>();
        UsageEvents events = usageStatsManager.queryEvents(start, end);
        // One Event object is reused; getNextEvent overwrites it on each step, so it must not be
        // stored.
        UsageEvents.Event event = new UsageEvents.Event();
        // The null check lets a missing event result leave every launch count at 0 instead of
        // failing.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                launches.merge(event.getPackageName(), 1, Integer::sum);
            }
        }
        // With no stored list, the default "[]" parses to an empty list, so nothing is ignored.
        List<String> ignored = new Gson().fromJson(
                PreferenceManager.getDefaultSharedPreferences(context).getString("ignore_list", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        // The system-app flag comes from the "intentData" preferences file, not the default
        // preferences that hold the ignore list.
        boolean hideSystemApps = context.getSharedPreferences("intentData", Context.MODE_PRIVATE).getBoolean("hide_apps", false);
        PackageManager packageManager = context.getPackageManager();
        StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        ArrayList<AppUsageInfo> apps = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, Long> entry : usageTimes.entrySet()) {
            String packageName = entry.getKey();
            // Packages with zero foreground time are skipped, so apps that were only listed never
            // show up.
            if (entry.getValue() <= 0 || ignored.contains(packageName)) {
                continue;
            }
            ApplicationInfo appInfo;
            try {
                appInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            if (hideSystemApps && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            long appBytes = 0;
            long dataBytes = 0;
            try {
                StorageStats storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
                appBytes = storageStats.getAppBytes();
                dataBytes = storageStats.getDataBytes();
            } catch (Exception e) {
                // Sizes stay 0 where the platform does not give them.
            }
            Integer launchCount = launches.get(packageName);
            apps.add(new AppUsageInfo(packageName, appInfo.loadLabel(packageManager).toString(), entry.getValue(),
                    lastUsed.get(packageName), launchCount == null ? 0 : launchCount, appBytes, dataBytes));
            total += entry.getValue();
        }
        // The sum is copied into a final local so the posted lambda can capture it.
        long totalUsage = total;
        new Handler(Looper.getMainLooper()).post(() -> listener.onUsageDataLoaded(apps, totalUsage));
    }
}
