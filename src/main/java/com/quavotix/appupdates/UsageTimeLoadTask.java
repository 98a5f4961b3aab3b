/*
 * Reads the data session's bounds from the stored reset day and queries daily UsageStats over that
 * range on a single worker thread. It sums the foreground time, and on Android 10 and later the
 * foreground service time, for the model's package. It then posts both sums in seconds, with a
 * mode flag for the Android version, to ScreenTimeUpdateTask on the main looper.
 */
package com.quavotix.appupdates;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.quavotix.appupdates.activity.AppDataUsageDetailsActivity;
import com.quavotix.appupdates.utils.DataUsageCalculator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one app's screen time and background (foreground service) time over the data session
 * from UsageStatsManager, then hands them in seconds to ScreenTimeUpdateTask on the main thread.
 * Before Android 10 there is no background time, and only the screen time is shown.
 */
public final class UsageTimeLoadTask {
    public final AppDataUsageDetailsActivity activity;
    public final AppUsageModel model;
    public final Context context;
    public final TextView screenTimeText;
    public final TextView backgroundTimeText;

    public UsageTimeLoadTask(AppDataUsageDetailsActivity activity, AppUsageModel model, Context context,
                             TextView screenTimeText, TextView backgroundTimeText) {
        this.activity = activity;
        this.model = model;
        // The application context is the one the worker thread uses for preferences and the usage
        // service.
        this.context = context.getApplicationContext();
        this.screenTimeText = screenTimeText;
        this.backgroundTimeText = backgroundTimeText;
    }

    public void execute() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Stays -1 when no reset date has been stored, and is passed to sessionRange
            // unchanged.
            int resetDate = PreferenceManager.getDefaultSharedPreferences(context).getInt("reset_date", -1);
            // range[0] is used as the query's begin time and range[1] as its end.
            long[] range = DataUsageCalculator.sessionRange(model.sessionSetting, resetDate);
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long screenTime = 0;
            long backgroundTime = 0;
            // Daily buckets can list one package several times across the range, so its times are
            // added up rather than taken once.
            for (UsageStats stats : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, range[0], range[1])) {
                if (model.packageName.equals(stats.getPackageName())) {
                    screenTime += stats.getTotalTimeInForeground();
                    // getTotalTimeForegroundServiceUsed exists only from API 29, so background
                    // time stays 0 on older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        backgroundTime += stats.getTotalTimeForegroundServiceUsed();
                    }
                }
            }
            // Integer division drops the remainder: for example, 90,500 ms becomes 90 seconds.
            int[] seconds = {(int) (screenTime / 1000), (int) (backgroundTime / 1000)};
            // Mode 1 tells the update task that a background time is available; mode 0 means only
            // screen time.
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0;
            // Posting to the main looper lets the update task touch the TextViews on the UI
            // thread.
            mainHandler.post(new ScreenTimeUpdateTask(this, seconds, mode));
        });
        // shutdown lets the queued task finish and then ends the worker thread.
        executor.shutdown();
    }
}
