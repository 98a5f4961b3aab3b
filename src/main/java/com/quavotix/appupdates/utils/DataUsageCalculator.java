package com.quavotix.appupdates.utils;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.RemoteException;

import com.quavotix.appupdates.AppUtils;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Data usage sums from NetworkStatsManager. Sessions: 10 today, 20 yesterday, 30 this month,
 * 40 last month, 50 this year, 60 all time, 172 since the plan's reset day. Network types: 70
 * mobile, 80 Wi-Fi.
 */
public final class DataUsageCalculator {
    private DataUsageCalculator() {
    }

    /** The device's {sent, received} bytes on mobile data over a session. */
    public static long[] dailyRange(Context context, int session, int resetDate) throws ParseException, RemoteException {
        return deviceBytes(context, ConnectivityManager.TYPE_MOBILE, sessionRange(session, resetDate));
    }

    /** The device's {sent, received} bytes on Wi-Fi over a session. */
    public static long[] weeklyRange(Context context, int session) throws ParseException, RemoteException {
        return deviceBytes(context, ConnectivityManager.TYPE_WIFI, sessionRange(session, -1));
    }

    private static long[] deviceBytes(Context context, int networkType, long[] range) throws RemoteException {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        NetworkStats.Bucket bucket = manager.querySummaryForDevice(networkType, null, range[0], range[1]);
        return bucket == null ? new long[]{0, 0} : new long[]{bucket.getTxBytes(), bucket.getRxBytes()};
    }

    /** The network type (ConnectivityManager.TYPE_*) of a usage type code. */
    public static int networkType(int usageType) {
        return usageType == 80 ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
    }

    /** {start, end} in milliseconds of a session; resetDate is the plan's day of the month. */
    public static long[] sessionRange(int session, int resetDate) {
        long now = System.currentTimeMillis();
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        switch (session) {
            case 20: {
                long end = start.getTimeInMillis();
                start.add(Calendar.DAY_OF_MONTH, -1);
                return new long[]{start.getTimeInMillis(), end};
            }
            case 30:
                start.set(Calendar.DAY_OF_MONTH, 1);
                return new long[]{start.getTimeInMillis(), now};
            case 40: {
                start.set(Calendar.DAY_OF_MONTH, 1);
                long end = start.getTimeInMillis();
                start.add(Calendar.MONTH, -1);
                return new long[]{start.getTimeInMillis(), end};
            }
            case 50:
                start.set(Calendar.DAY_OF_YEAR, 1);
                return new long[]{start.getTimeInMillis(), now};
            case 60:
                return new long[]{0, now};
            case 172:
                if (resetDate > 0) {
                    if (start.get(Calendar.DAY_OF_MONTH) < resetDate) {
                        start.add(Calendar.MONTH, -1);
                    }
                    start.set(Calendar.DAY_OF_MONTH, Math.min(resetDate, start.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                return new long[]{start.getTimeInMillis(), now};
            default:
                return new long[]{start.getTimeInMillis(), now};
        }
    }

    /** {sent, received, sent + received} as texts, e.g. "1.50 MB". */
    public static String[] formatDataUsage(long first, long second) {
        return new String[]{format(first), format(second), format(first + second)};
    }

    public static String[] summarize(long first, long second) {
        return formatDataUsage(first, second);
    }

    public static String[] calculate(long first, long second) {
        return formatDataUsage(first, second);
    }

    private static String format(long bytes) {
        return AppUtils.formatSize(bytes);
    }
}
