/*
 * execute runs load on a one-thread executor and posts the result to the main looper, where
 * onLoaded replaces the data usage screen's static list and refreshes the screen if an instance
 * exists. load sums sent and received bytes per uid over the session's time range, names each uid,
 * and works out each entry's share of the total.
 */
package com.quavotix.appupdates;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.quavotix.appupdates.activity.DataUsageActivity;
import com.quavotix.appupdates.utils.DataUsageCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads each app's data use over a session on one network type from NetworkStatsManager, most
 * used first, with the hotspot and the removed apps as entries of their own. The data usage
 * screen's list is filled and its screen updated on the main thread.
 */
public class DataUsageLoadTask {
    public final Context context;
    public final int session;
    public final int usageType;

    public DataUsageLoadTask(Context context, int session, int usageType) {
        // Only the application context is kept, so the background load does not hold on to the
        // screen that started it.
        this.context = context.getApplicationContext();
        this.session = session;
        this.usageType = usageType;
    }

    public void execute() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<AppUsageModel> models = load();
            mainHandler.post(() -> onLoaded(models));
        });
        // shutdown lets the submitted load finish and then lets the thread end; no more work goes
        // to this executor.
        executor.shutdown();
    }

    /** Shows the loaded list on the data usage screen. */
    protected void onLoaded(List<AppUsageModel> models) {
        DataUsageActivity.usageItems.clear();
        DataUsageActivity.usageItems.addAll(models);
        if (DataUsageActivity.instance != null) {
            DataUsageActivity.updateUi(DataUsageActivity.instance);
        }
    }

    public List<AppUsageModel> load() {
        // -1 when no reset date has been saved; DataUsageCalculator uses it with the session to
        // work out the range.
        int resetDate = android.preference.PreferenceManager.getDefaultSharedPreferences(context).getInt("reset_date", -1);
        long[] range = DataUsageCalculator.sessionRange(session, resetDate);
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        Map<Integer, long[]> bytesByUid = new HashMap<>();
        try {
            // range[0] and range[1] are the start and end times in milliseconds. Any exception
            // here, for example when usage access is not granted, gives an empty list rather than
            // a partial one.
            NetworkStats stats = manager.querySummary(DataUsageCalculator.networkType(usageType), null, range[0], range[1]);
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                // The summary can return several buckets for one uid, so bytes are added up per
                // uid: index 0 sent, index 1 received.
                long[] bytes = bytesByUid.computeIfAbsent(bucket.getUid(), uid -> new long[2]);
                bytes[0] += bucket.getTxBytes();
                bytes[1] += bucket.getRxBytes();
            }
            stats.close();
        } catch (Exception e) {
            return new ArrayList<>();
        }
        PackageManager packageManager = context.getPackageManager();
        List<AppUsageModel> models = new ArrayList<>();
        long total = 0;
        for (Map.Entry<Integer, long[]> entry : bytesByUid.entrySet()) {
            long[] bytes = entry.getValue();
            // Uids with no traffic are left out and do not count toward the total.
            if (bytes[0] + bytes[1] <= 0) {
                continue;
            }
            AppUsageModel model = new AppUsageModel();
            model.uid = entry.getKey();
            model.dataSent = bytes[0];
            model.dataReceived = bytes[1];
            model.sessionSetting = session;
            model.usageType = usageType;
            if (model.uid == NetworkStats.Bucket.UID_TETHERING) {
                model.packageName = context.getString(R.string.package_tethering);
                model.appName = context.getString(R.string.hotspot);
            } else if (model.uid == NetworkStats.Bucket.UID_REMOVED) {
                model.packageName = context.getString(R.string.package_removed);
                model.appName = context.getString(R.string.removed_apps);
            } else {
                String[] packages = packageManager.getPackagesForUid(model.uid);
                // A uid with no package left is shown under the removed apps entry, like
                // UID_REMOVED.
                if (packages == null || packages.length == 0) {
                    model.packageName = context.getString(R.string.package_removed);
                    model.appName = context.getString(R.string.removed_apps);
                } else {
                    // When several packages share a uid, the first one names the entry.
                    model.packageName = packages[0];
                    try {
                        ApplicationInfo info = packageManager.getApplicationInfo(packages[0], 0);
                        model.appName = info.loadLabel(packageManager).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        model.appName = packages[0];
                    }
                }
            }
            models.add(model);
            total += bytes[0] + bytes[1];
        }
        for (AppUsageModel model : models) {
            // total is positive whenever this loop runs, as only entries with traffic were added.
            // The percent is truncated: 250 of 1000 bytes gives 25 and 4 of 1000 gives 0, so the
            // shares can sum to less than 100.
            model.usagePercent = (int) ((model.dataSent + model.dataReceived) * 100 / total);
        }
        models.sort((a, b) -> Long.compare(b.dataSent + b.dataReceived, a.dataSent + a.dataReceived));
        return models;
    }
}
