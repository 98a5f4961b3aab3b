/*
 * Builds a fixed usage history for three installed apps through ShadowUsageStatsManager: two user
 * apps and one system app. It then opens AppUsageTimeActivity from the dashboard tile. Today gives
 * Chat 2 hours, Game 1 hour and Clock 30 minutes, and yesterday gives Game 3 hours. Resume events
 * number three for Clock and two for Chat; Game gets only a pause. waitForLists visits every tab
 * so all three pages have loaded before a test reads them. The tests read each page's adapter list
 * to check the sort orders, the long-press menu, system-app hiding and the ignore list, which is
 * kept as a JSON array in the default preferences.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.AppUsageSettingActivity;
import com.quavotix.appupdates.activity.AppUsageTimeActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.IngnoreAppListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.List;

/** The usage time screen's tabs, sort and row menu, its settings and the ignore list. */
@RunWith(RobolectricTestRunner.class)
public class UsageTest {
    /**
     * One hour in milliseconds: 3600000.
     */
    private static final long HOUR = 60 * 60 * 1000;
    private AppUsageTimeActivity usage;

    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        TestDevice.setUsageAccess(AppOpsManager.MODE_ALLOWED);
        TestDevice.install("com.example.chat", "Chat", 1000, 10, false);
        TestDevice.install("com.example.game", "Game", 1000, 10, false);
        TestDevice.install("com.android.clock", "Clock", 1000, 10, true);
        // One millisecond after midnight, so today's records stay inside Today even when the test
        // runs just after midnight.
        long today = TodayUsageFragment.startOfToday() + 1;
        // now is at least one millisecond after today, so Game's last-used time is later than
        // Chat's and Clock's; the last-usage sort depends on that.
        long now = Math.max(System.currentTimeMillis(), today + 1);
        // Exactly 24 hours earlier, which falls in Yesterday and within the week.
        long yesterday = today - 24 * HOUR;
        used("com.example.chat", today, now, 2 * HOUR, today);
        used("com.example.game", today, now, HOUR, now);
        used("com.android.clock", today, now, HOUR / 2, today);
        // Game's 3 hours yesterday make it the only app on Yesterday and lift its weekly total to
        // 4 hours.
        used("com.example.game", yesterday, yesterday + HOUR, 3 * HOUR, yesterday);
        ShadowUsageStatsManager stats = shadowOf(TestDevice.app().getSystemService(UsageStatsManager.class));
        // Clock gets three resume events and Chat two; Game has only a pause, so it comes last in
        // the frequency sort checked later.
        for (int i = 0; i < 3; i++) {
            stats.addEvent("com.android.clock", today, UsageEvents.Event.ACTIVITY_RESUMED);
        }
        stats.addEvent("com.example.chat", today, UsageEvents.Event.ACTIVITY_RESUMED);
        stats.addEvent("com.example.chat", today, UsageEvents.Event.ACTIVITY_RESUMED);
        stats.addEvent("com.example.game", today, UsageEvents.Event.ACTIVITY_PAUSED);

        // Going through the dashboard checks the tile's intent; the usage screen is then started
        // directly.
        DashBoardActivity dashboard = TestDevice.start(DashBoardActivity.class);
        dashboard.findViewById(R.id.cardAppUsageTime).performClick();
        assertEquals(AppUsageTimeActivity.class.getName(), TestDevice.nextScreen(dashboard));
        usage = TestDevice.start(AppUsageTimeActivity.class);
        waitForLists();
    }

    private static void used(String packageName, long first, long last, long foreground, long lastUsed) {
        shadowOf(TestDevice.app().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(first)
                        .setLastTimeStamp(last).setTotalTimeInForeground(foreground).setLastTimeUsed(lastUsed).build());
    }

    private UsageFragment page(int index) {
        // Index 0 is Today, 1 is Yesterday and 2 is Weekly, as the checks below show.
        return (UsageFragment) usage.pagerAdapter.getItem(index);
    }

    /** Visits each tab, as the user does, until its list has loaded, and comes back to Today. */
    private void waitForLists() {
        // Today comes last so every test starts on it. A page counts as loaded once
        // usageTimestamp, its total, is set.
        for (int tab : new int[]{R.id.llWeekly, R.id.llYesterDay, R.id.llToday}) {
            usage.findViewById(tab).performClick();
            TestDevice.waitFor(() -> page(usage.viewPager.getCurrentItem()).usageTimestamp != null);
        }
    }

    private static List<String> names(UsageFragment page) {
        // When variant is 1 the names come from filteredApps, otherwise from apps, so the test
        // reads whichever list the adapter is set to show.
        List<AppUsageInfo> apps = page.adapter.variant == 1 ? page.adapter.filteredApps : page.adapter.apps;
        List<String> names = new ArrayList<>();
        for (AppUsageInfo app : apps) {
            names.add(app.appName);
        }
        return names;
    }

    @Test
    public void eachTabListsTheAppsUsedInItsRangeByUsageTime() {
        // Today is ordered by foreground time: Chat 2h, Game 1h, Clock 0.5h.
        assertEquals(List.of("Chat", "Game", "Clock"), names(page(0)));
        assertEquals(List.of("Game"), names(page(1)));
        // Weekly sums the records: Game 1h + 3h = 4h, ahead of Chat 2h and Clock 0.5h.
        assertEquals(List.of("Game", "Chat", "Clock"), names(page(2)));
        // The weekly total is 2h + 1h + 0.5h + 3h = 6.5h, which is 13 * HOUR / 2.
        assertEquals(Long.valueOf(13 * HOUR / 2), page(2).usageTimestamp);

        usage.findViewById(R.id.llWeekly).performClick();
        assertEquals(2, usage.viewPager.getCurrentItem());
        RecyclerView list = page(0).recyclerView;
        TextView usageTime = AppListsTest.row(list, 0).findViewById(R.id.app_usage);
        // Row 0 of Today is Chat, so its row shows 2 hours.
        assertEquals(AppUtils.formatUsageTime(2 * HOUR), usageTime.getText().toString());
        // 0 is View.VISIBLE and 8 is View.GONE: the list is shown and the empty layout is hidden.
        assertEquals(0, page(0).recyclerView.getVisibility());
        assertEquals(8, page(0).emptyLayout.getVisibility());
    }

    @Test
    public void theSortChoiceIsStoredAndReordersTheLists() {
        usage.sortButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Usage time is checked when no sort choice has been stored yet.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbUsageTime)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.rbLastUsage)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        // The choice is stored under usageSortType as the radio button's id name.
        assertEquals("rbLastUsage", usage.prefs.getString("usageSortType", null));
        // Game was last used at now, and the others at today, so the last-usage sort puts Game
        // first.
        assertEquals("Game", names(page(0)).get(0));

        usage.sortButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbFrequency)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        // The frequency sort counts resume events: Clock 3, Chat 2, Game 0.
        assertEquals(List.of("Clock", "Chat", "Game"), names(page(0)));
    }

    @Test
    public void theRowMenuOpensTheAppInfoAndIgnoresTheApp() {
        // Row 1 of Today is Game; the long press opens a PopupWindow, which is read through the
        // application's shadow.
        AppListsTest.row(page(0).recyclerView, 1).performLongClick();
        PopupWindow menu = shadowOf(TestDevice.app()).getLatestPopupWindow();
        assertEquals("Game", ((TextView) menu.getContentView().findViewById(R.id.tvAppNAme)).getText().toString());
        menu.getContentView().findViewById(R.id.ll_app_info).performClick();
        Intent info = shadowOf(usage).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", info.getAction());
        assertEquals("package:com.example.game", info.getDataString());

        AppListsTest.row(page(0).recyclerView, 1).performLongClick();
        menu = shadowOf(TestDevice.app()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_ignore_app).performClick();
        // The list holds only Game because no splash ran in this test to seed other entries.
        assertEquals(List.of("Chat", "Clock"), names(page(0)));
        assertEquals("[\"com.example.game\"]",
                PreferenceManager.getDefaultSharedPreferences(usage).getString("ignore_list", null));

        // Game is still first on Weekly after it was ignored from Today, so each page's list is
        // filtered separately, and the same menu ignores it there too.
        AppListsTest.row(page(2).recyclerView, 0).performLongClick();
        menu = shadowOf(TestDevice.app()).getLatestPopupWindow();
        assertEquals("Game", ((TextView) menu.getContentView().findViewById(R.id.tvAppNAme)).getText().toString());
        menu.getContentView().findViewById(R.id.ll_ignore_app).performClick();
        assertEquals(List.of("Chat", "Clock"), names(page(2)));
    }

    @Test
    public void hidingSystemAppsIsStoredAndLeavesThemOut() {
        usage.settingButton.performClick();
        assertEquals(AppUsageSettingActivity.class.getName(), TestDevice.nextScreen(usage));
        AppUsageSettingActivity settings = TestDevice.start(AppUsageSettingActivity.class);
        settings.findViewById(R.id.imgSwitchHideSystemApps).performClick();
        // The hide-system-apps switch is kept under hide_apps in the intentData preferences, not
        // in the default ones.
        assertTrue(settings.getSharedPreferences("intentData", Context.MODE_PRIVATE).getBoolean("hide_apps", false));
        // A fresh settings screen reads the flag back and shows the toggle-on icon.
        AppUsageSettingActivity again = TestDevice.start(AppUsageSettingActivity.class);
        assertEquals(R.drawable.ic_baseline_toggle_on_24,
                shadowOf(again.hideSystemAppsSwitch.getDrawable()).getCreatedFromResId());

        usage = TestDevice.start(AppUsageTimeActivity.class);
        waitForLists();
        // Clock, the only app installed with FLAG_SYSTEM, is left out.
        assertEquals(List.of("Chat", "Game"), names(page(0)));
    }

    @Test
    public void anAppTakenOffTheIgnoreListLeavesTheEmptyView() {
        // The ignore list is written before a new usage screen starts, so Chat is left out and
        // Today shows Game at 1h, then Clock.
        PreferenceManager.getDefaultSharedPreferences(usage).edit().putString("ignore_list", "[\"com.example.chat\"]").commit();
        usage = TestDevice.start(AppUsageTimeActivity.class);
        waitForLists();
        assertEquals(List.of("Game", "Clock"), names(page(0)));

        AppUsageSettingActivity settings = TestDevice.start(AppUsageSettingActivity.class);
        settings.findViewById(R.id.rlIngonreList).performClick();
        assertEquals(IngnoreAppListActivity.class.getName(), TestDevice.nextScreen(settings));
        IngnoreAppListActivity ignored = TestDevice.start(IngnoreAppListActivity.class);
        RecyclerView list = ignored.findViewById(R.id.recyclerView);
        assertEquals("Chat", ((TextView) AppListsTest.row(list, 0).findViewById(R.id.appName)).getText().toString());
        AppListsTest.row(list, 0).findViewById(R.id.actionButton).performClick();
        // Removing the last ignored app leaves an empty JSON array rather than no entry.
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(usage).getString("ignore_list", null));
        // 0 is View.VISIBLE, so the empty view shows once no ignored apps remain.
        assertEquals(0, ignored.emptyView.getVisibility());
    }
}
