/*
 * Tests the data usage screen against a fake traffic record. TrafficLog and TrafficSummary shadow
 * NetworkStatsManager and NetworkStats, so every usage query is answered from the static traffic
 * list. setUp resets the screen's static state, installs two apps with known uids, writes the
 * traffic rows, waits for the dashboard's preload and then opens the screen from its tile. The
 * tests then read the list through the static usageItems, change the period and network through
 * the sorting dialog, and open one row's details.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.AppDataUsageDetailsActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.DataUsageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/** The data usage list from the dashboard tile, its period and network choice, and one app's details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DataUsageTest.TrafficLog.class, DataUsageTest.TrafficSummary.class})
public class DataUsageTest {
    // Sizes are in bytes, so 4 * MB is shown as "4.00 MB" by AppUtils.formatSize. HOUR is in
    // milliseconds, to match the timestamps.
    private static final long MB = 1024 * 1024;
    private static final long HOUR = 60 * 60 * 1000;

    /** Traffic the device recorded: {network type, uid, sent, received, time}. */
    static final List<long[]> traffic = new ArrayList<>();

    /** Test-only: Robolectric has no NetworkStatsManager; this one answers from {@link #traffic}. */
    @Implements(NetworkStatsManager.class)
    public static class TrafficLog {
        /**
         * Returns a NetworkStats holding the matching rows: same network type, with a time in the
         * half-open range from start to end. The same rows can feed many queries because they are
         * copied in, not moved.
         */
        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
            // The hidden six-argument constructor is reached by reflection with null and zero
            // arguments. This is only possible because TrafficSummary turns that constructor into
            // a no-op.
            NetworkStats stats = ReflectionHelpers.callConstructor(NetworkStats.class,
                    ClassParameter.from(Context.class, null), ClassParameter.from(NetworkTemplate.class, null),
                    ClassParameter.from(int.class, 0), ClassParameter.from(long.class, start),
                    ClassParameter.from(long.class, end), ClassParameter.from(INetworkStatsService.class, null));
            // Each NetworkStats instance has its own TrafficSummary, so every query gets its own
            // bucket list.
            TrafficSummary summary = Shadow.extract(stats);
            for (long[] entry : traffic) {
                // A row stamped exactly at end is left out. The yesterday row, an hour before the
                // start of today, therefore never counts toward today.
                if (entry[0] == networkType && entry[4] >= start && entry[4] < end) {
                    summary.buckets.add(entry);
                }
            }
            return stats;
        }

        /**
         * Totals one query's rows for the whole device by draining its buckets and adding up sent
         * and received bytes. If no row matches, the totals are zero.
         */
        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long start, long end) {
            NetworkStats stats = querySummary(networkType, subscriberId, start, end);
            NetworkStats.Bucket total = new NetworkStats.Bucket();
            long sent = 0;
            long received = 0;
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.getNextBucket(bucket)) {
                sent += bucket.getTxBytes();
                received += bucket.getRxBytes();
            }
            // Bucket has no public setters, so its private byte fields are written by reflection.
            ReflectionHelpers.setField(total, "mTxBytes", sent);
            ReflectionHelpers.setField(total, "mRxBytes", received);
            return total;
        }
    }

    /** Test-only: the buckets of one {@link TrafficLog} query. */
    @Implements(NetworkStats.class)
    public static class TrafficSummary {
        /**
         * The rows one query matched, handed out from the front and removed as they go. Each row
         * is read only once per NetworkStats.
         */
        final List<long[]> buckets = new ArrayList<>();

        /**
         * Left empty so that the null context, template and service are never used.
         */
        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long start, long end,
                                       INetworkStatsService service) {
        }

        @Implementation
        protected boolean hasNextBucket() {
            return !buckets.isEmpty();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            if (buckets.isEmpty()) {
                return false;
            }
            // Only the uid and the sent and received bytes are filled in. The network type and the
            // time are used only for filtering in querySummary.
            long[] entry = buckets.remove(0);
            ReflectionHelpers.setField(bucket, "mUid", (int) entry[1]);
            ReflectionHelpers.setField(bucket, "mTxBytes", entry[2]);
            ReflectionHelpers.setField(bucket, "mRxBytes", entry[3]);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }

    private DataUsageActivity dataUsage;

    @Before
    public void setUp() throws Exception {
        // Registers a binder for the network stats service. The null proxy answers each call with
        // a default value, and all real answers come from the shadows.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
        // These statics live on from one test to the next. Resetting them makes the screen start
        // on today and mobile data, with no total and no load running.
        DataUsageActivity.sessionSetting = 0;
        DataUsageActivity.usageType = 0;
        DataUsageActivity.totalUsage = null;
        DashBoardActivity.isDataLoading = false;
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        TestDevice.install("com.example.chat", "Chat", 1000, 10, false);
        TestDevice.install("com.example.game", "Game", 1000, 10, false);
        // These uids map to the installed packages, so rows for 10050 and 10060 get the names Chat
        // and Game.
        shadowOf(TestDevice.app().getPackageManager()).setPackagesForUid(10050, "com.example.chat");
        shadowOf(TestDevice.app().getPackageManager()).setPackagesForUid(10060, "com.example.game");
        long now = System.currentTimeMillis();
        // One hour before today's start falls inside yesterday's window and outside today's.
        long yesterday = TodayUsageFragment.startOfToday() - HOUR;
        traffic.clear();
        // Today on mobile, Chat has 1 + 3 = 4 MB, Game has 1 MB, tethering has 0.5 MB and removed
        // apps have 0.25 MB, for 5.75 MB in all. Only Chat has wifi traffic, 10 MB. Yesterday,
        // Game used 1 + 5 = 6 MB.
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, 10050, MB, 3 * MB, now - 1});
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, 10060, 0, MB, now - 1});
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, NetworkStats.Bucket.UID_TETHERING, 0, MB / 2, now - 1});
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, NetworkStats.Bucket.UID_REMOVED, 0, MB / 4, now - 1});
        traffic.add(new long[]{ConnectivityManager.TYPE_WIFI, 10050, 0, 10 * MB, now - 1});
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, 10060, MB, 5 * MB, yesterday});

        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        // The tile is clicked only after the dashboard's background usage load has finished.
        TestDevice.waitFor(() -> !DashBoardActivity.isDataLoading);
        dashboard.findViewById(R.id.cardDataUsage).performClick();
        assertEquals(DataUsageActivity.class.getName(), TestDevice.nextScreen(dashboard));
        dataUsage = TestDevice.start(DataUsageActivity.class);
    }

    @After
    public void tearDown() {
        // The screen is static: later tests' dashboard preloads must not refresh it without this test's traffic shadow.
        DataUsageActivity.instance = null;
    }

    // Each row is the app name followed by its formatted sent plus received bytes, kept in the
    // screen's own order.
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object item : DataUsageActivity.usageItems) {
            AppUsageModel model = (AppUsageModel) item;
            rows.add(model.appName + " " + AppUtils.formatSize(model.dataSent + model.dataReceived));
        }
        return rows;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysMobileDataIsListedByUseWithTheTotal() {
        // Rows are ordered from most to least used. The tethering and removed-app uids show under
        // their own labels, and only today's mobile rows count.
        assertEquals(List.of("Chat 4.00 MB", "Game 1.00 MB", "Hotspot 512.00 KB", "Removed apps 256.00 KB"), rows());
        assertEquals("Total usage: 5.75 MB", text(dataUsage, R.id.current_session_total));
        assertEquals(dataUsage.getString(R.string.today), text(dataUsage, R.id.current_session));
        RecyclerView list = dataUsage.findViewById(R.id.app_data_usage_recycler);
        // Row 0 is Chat's 1 + 3 MB. Row 2 is the tethering uid.
        assertEquals("4.00 MB", ((TextView) AppListsTest.row(list, 0).findViewById(R.id.data_usage)).getText().toString());
        assertEquals("Hotspot", ((TextView) AppListsTest.row(list, 2).findViewById(R.id.app_name)).getText().toString());

        // The user leaves, more traffic comes, and the app is launched again: the total follows the new rows.
        dataUsage.finish();
        // Game gains 2 MB today, so its row becomes 3 MB and the total becomes 5.75 + 2 = 7.75 MB.
        traffic.add(new long[]{ConnectivityManager.TYPE_MOBILE, 10060, 0, 2 * MB, System.currentTimeMillis() - 1});
        // A new dashboard reruns the preload, so the reopened screen reads the added row.
        TestDevice.start(DashBoardActivity.class);
        TestDevice.waitFor(() -> !DashBoardActivity.isDataLoading);
        DataUsageActivity again = TestDevice.start(DataUsageActivity.class);
        assertEquals(List.of("Chat 4.00 MB", "Game 3.00 MB", "Hotspot 512.00 KB", "Removed apps 256.00 KB"), rows());
        assertEquals("Total usage: 7.75 MB", text(again, R.id.current_session_total));
    }

    // Opens the sorting dialog, checks one period radio button and one network radio button,
    // confirms with OK, and returns once the loading shimmer is gone, that is, once the reload has
    // ended.
    private void choose(int session, int network) {
        dataUsage.findViewById(R.id.llSorting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(session)).setChecked(true);
        ((RadioButton) dialog.findViewById(network)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        TestDevice.waitFor(() -> DataUsageActivity.loadingShimmer.getVisibility() == View.GONE);
    }

    @Test
    public void anotherPeriodOrNetworkReloadsTheListOrShowsItEmpty() {
        choose(R.id.rbYesterday, R.id.rbMobile);
        // Yesterday on mobile holds only Game's 1 + 5 MB row. Today's rows fall outside the
        // window.
        assertEquals(List.of("Game 6.00 MB"), rows());
        assertEquals(dataUsage.getString(R.string.yesterday), text(dataUsage, R.id.current_session));
        assertEquals("Total usage: 6.00 MB", text(dataUsage, R.id.current_session_total));

        choose(R.id.rbThisMonth, R.id.rbWifi);
        // The month window includes today's wifi row. Only containment is checked, since other
        // rows may also fall in the month.
        assertTrue(rows().contains("Chat 10.00 MB"));

        choose(R.id.rbYesterday, R.id.rbWifi);
        // No wifi traffic happened yesterday, so the list is empty. Idling one second lets the
        // empty view reach full opacity.
        assertEquals(List.of(), rows());
        TestDevice.idle(1);
        assertEquals(1f, dataUsage.findViewById(R.id.empty_list).getAlpha(), 0f);
        assertTrue(dataUsage.findViewById(R.id.empty_list).isShown());
    }

    @Test
    public void aRowShowsTheAppsDataAndScreenTime() {
        // Usage is stamped just after today's start. The last timestamp is taken with max so that
        // it stays later than the first even if the clock has not moved.
        long today = TodayUsageFragment.startOfToday() + 1;
        shadowOf(TestDevice.app().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.chat").setFirstTimeStamp(today)
                        .setLastTimeStamp(Math.max(System.currentTimeMillis(), today + 1)).setTotalTimeInForeground(90 * 60 * 1000).build());
        RecyclerView list = dataUsage.findViewById(R.id.app_data_usage_recycler);
        // Row 0 is Chat, the largest user today, so the details screen opens for uid 10050.
        AppListsTest.row(list, 0).performClick();
        Intent open = shadowOf(dataUsage).getNextStartedActivity();
        AppDataUsageDetailsActivity details = TestDevice.start(AppDataUsageDetailsActivity.class, open);

        assertEquals("Chat", text(details, R.id.text_title));
        assertEquals("1.00 MB", text(details, R.id.tvDataSent));
        assertEquals("3.00 MB", text(details, R.id.tvDataReceived));
        assertEquals("UID: 10050", text(details, R.id.tvUID));
        // Screen time loads after the screen opens, so the test waits until the loading label is
        // gone.
        TestDevice.waitFor(() -> !text(details, R.id.tvScreenTime).contains(details.getString(R.string.label_loading)));
        assertEquals(details.getString(R.string.app_label_screen_time,
                details.getString(R.string.usage_time_label, 1, "hour", 30, "minutes")), text(details, R.id.tvScreenTime));

        details.findViewById(R.id.btn_setting).performClick();
        // The settings button opens the app's details through a package: URI built from its
        // package name.
        assertEquals("package:com.example.chat", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.btn_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void theHotspotEntryHasNoPackageRowsOrScreenTime() {
        RecyclerView list = dataUsage.findViewById(R.id.app_data_usage_recycler);
        // Row 2 is the tethering entry. It has no package, so screen time, the settings button and
        // the UID line are hidden.
        AppListsTest.row(list, 2).performClick();
        AppDataUsageDetailsActivity details = TestDevice.start(AppDataUsageDetailsActivity.class,
                shadowOf(dataUsage).getNextStartedActivity());
        assertEquals("Hotspot", text(details, R.id.text_title));
        assertEquals(View.GONE, details.findViewById(R.id.tvScreenTime).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btn_setting).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tvUID).getVisibility());
    }
}
