/*
 * Drives the installed, system and uninstall lists and the details screen through Robolectric's
 * package manager. setUp installs three user apps and one system app, then opens the dashboard.
 * Each list is reached by clicking its card, checking the started screen, and then building that
 * screen directly. Lists fill in the background, so tests wait on the adapter or a loading flag
 * before reading rows. names drops this app's own entry so the assertions compare only the test
 * apps.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdates.activity.AppDetailsActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.activity.IntalledAppActivity;
import com.quavotix.appupdates.activity.SystemAppActivity;
import com.quavotix.appupdates.activity.UnintalledAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The installed, system and uninstall app lists and the app details screen. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    private DashBoardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
        TestDevice.install("com.example.zeta", "Zeta", 2000, 300, false);
        TestDevice.install("com.example.alpha", "Alpha", 3000, 100, false);
        TestDevice.install("com.example.mid", "Mid", 1000, 200, false);
        TestDevice.install("com.android.clock", "Clock", 500, 50, true);
        // The numbers after each name line up with the sorts below. rbInstalllAsc gives Mid
        // (1000), Zeta (2000), Alpha (3000), and rbSizeDesc gives Zeta (300), Mid (200), Alpha
        // (100).
        dashboard = TestDevice.start(DashBoardActivity.class);
    }

    /** The names of the listed apps this test installed (the app itself is listed too). */
    private static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) {
            if (!app.packageName.equals(TestDevice.app().getPackageName())) {
                names.add(app.appName);
            }
        }
        return names;
    }

    /** The row view at position, laid out. */
    static android.view.View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. The 4000-pixel
        // height leaves room for the few rows here, so findViewHolderForAdapterPosition finds a
        // holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private IntalledAppActivity openInstalledApps() {
        dashboard.findViewById(R.id.cardInstalledApp).performClick();
        assertEquals(IntalledAppActivity.class.getName(), TestDevice.nextScreen(dashboard));
        IntalledAppActivity installed = TestDevice.start(IntalledAppActivity.class);
        // Visibility 0 is View.VISIBLE, so this waits until the adapter is set and the progress
        // bar has been hidden.
        TestDevice.waitFor(() -> installed.adapter != null && installed.progressBar.getVisibility() != 0);
        return installed;
    }

    @Test
    public void installedAppsListsTheUsersAppsByNameAndSearchFiltersThem() {
        IntalledAppActivity installed = openInstalledApps();
        assertEquals(List.of("Alpha", "Mid", "Zeta"), names(installed.adapter.items));

        installed.findViewById(R.id.btnSearch).performClick();
        ((EditText) installed.findViewById(R.id.edtFilterByName)).setText("ze");
        // Lower-case "ze" matches Zeta, so the filter ignores case. The back button then restores
        // the full list.
        assertEquals(List.of("Zeta"), names(installed.adapter.items));
        installed.findViewById(R.id.btn_search_back).performClick();
        assertEquals(List.of("Alpha", "Mid", "Zeta"), names(installed.adapter.items));
    }

    @Test
    public void theSortDialogReordersTheListAndIsRemembered() {
        IntalledAppActivity installed = openInstalledApps();
        installed.findViewById(R.id.btnSort).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbInstalllAsc)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals(List.of("Mid", "Zeta", "Alpha"), names(installed.adapter.items));

        installed.findViewById(R.id.btnSort).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rbSizeDesc)).setChecked(true);
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals(List.of("Zeta", "Mid", "Alpha"), names(installed.adapter.items));

        // A new instance opens in size order with no dialog shown, so the choice is saved rather
        // than held by the first screen.
        IntalledAppActivity again = TestDevice.start(IntalledAppActivity.class);
        TestDevice.waitFor(() -> again.adapter != null && again.progressBar.getVisibility() != 0);
        assertEquals(List.of("Zeta", "Mid", "Alpha"), names(again.adapter.items));
    }

    @Test
    public void aRowOpensTheStoreTheDetailsAndUninstallsTheApp() {
        IntalledAppActivity installed = openInstalledApps();
        // Position 3 holds Zeta's row in this list.
        android.view.View zeta = row(installed.findViewById(R.id.recyclerView_install), 3);

        zeta.findViewById(R.id.btnUpdate).performClick();
        // The update button opens the Play Store page for the row's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.zeta",
                shadowOf(installed).getNextStartedActivity().getDataString());
        zeta.performClick();
        Intent details = shadowOf(installed).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("com.example.zeta", details.getStringExtra("packagename"));

        zeta.findViewById(R.id.btnUninstall).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(installed).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals(1, uninstall.requestCode);
        // The package is removed before the result arrives, so whatever the screen reads from the
        // package manager after RESULT_OK no longer has Zeta.
        shadowOf(installed.getPackageManager()).removePackage("com.example.zeta");
        shadowOf(installed).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        assertEquals(List.of("Alpha", "Mid"), names(installed.adapter.items));
    }

    @Test
    public void systemAppsListsTheLauncherSystemAppsInTheSavedOrder() throws Exception {
        TestDevice.install("com.android.camera", "Camera", 700, 500, true);
        // Each package gets a MAIN/LAUNCHER activity. Alpha is a user app, so only Clock and
        // Camera qualify as launchable system apps.
        for (String packageName : new String[]{"com.android.clock", "com.android.camera", "com.example.alpha"}) {
            ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
            ActivityInfo activity = new ActivityInfo();
            activity.name = launcher.getClassName();
            activity.packageName = packageName;
            activity.applicationInfo = TestDevice.app().getPackageManager().getApplicationInfo(packageName, 0);
            shadowOf(TestDevice.app().getPackageManager()).addOrUpdateActivity(activity);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(TestDevice.app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        // commit writes at once, so the saved order is in place before the screen reads it.
        // rbSizeAsc puts Clock (50) before Camera (500).
        dashboard.getSharedPreferences("SettingScreen", 0).edit().putString("sortTypeSystem", "rbSizeAsc").commit();
        dashboard.findViewById(R.id.cardSystemApps).performClick();
        assertEquals(SystemAppActivity.class.getName(), TestDevice.nextScreen(dashboard));
        SystemAppActivity system = TestDevice.start(SystemAppActivity.class);
        // This screen signals readiness through isLoading and a set adapter rather than a progress
        // bar.
        TestDevice.waitFor(() -> !system.isLoading && system.recyclerView.getAdapter() != null);
        assertEquals(List.of("Clock", "Camera"), names(system.adapter.items));
    }

    @Test
    public void uninstallSelectsAppsAndRemovesThemOneAfterAnother() {
        dashboard.findViewById(R.id.cardUninstall).performClick();
        assertEquals(UnintalledAppActivity.class.getName(), TestDevice.nextScreen(dashboard));
        UnintalledAppActivity uninstall = TestDevice.start(UnintalledAppActivity.class);
        TestDevice.waitFor(() -> uninstall.appAdapter != null);
        assertEquals(4, uninstall.appAdapter.getItemCount());

        // Tapping row 0 twice toggles it: the delete bar goes VISIBLE (0) on the first tap and
        // GONE (8) on the second.
        row(uninstall.recyclerView, 0).performClick();
        assertEquals(0, uninstall.deleteButton.getVisibility());
        row(uninstall.recyclerView, 0).performClick();
        assertEquals(8, uninstall.deleteButton.getVisibility());

        uninstall.selectAllButton.performClick();
        assertEquals(4, uninstall.selectedApps.size());
        // Delete asks for one uninstall at a time. Each request uses code 12345 with
        // EXTRA_RETURN_RESULT set, and each RESULT_OK is followed by the next request, four in
        // all.
        uninstall.deleteButton.performClick();
        for (int i = 0; i < 4; i++) {
            ShadowActivity.IntentForResult request = shadowOf(uninstall).getNextStartedActivityForResult();
            assertEquals(12345, request.requestCode);
            assertTrue(request.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
            shadowOf(uninstall).receiveResult(request.intent, Activity.RESULT_OK, null);
        }
        // The packages stay in the package manager here, so the empty lists come from the screen
        // dropping each app on RESULT_OK.
        assertEquals(0, uninstall.installedApps.size());
        assertEquals(0, uninstall.selectedApps.size());
    }

    @Test
    public void theDetailsScreenShowsThePackageSizeInstallerAndPermissions() throws Exception {
        // install returns the PackageInfo. After versionCode and the permissions are set, it is
        // installed again so the package manager serves the changed info.
        android.content.pm.PackageInfo info = TestDevice.install("com.example.big", "Big", 4000, 5 * 1024 * 1024, false);
        info.versionCode = 7;
        info.requestedPermissions = new String[]{"android.permission.CAMERA"};
        shadowOf(TestDevice.app().getPackageManager()).installPackage(info);
        TestDevice.app().getPackageManager().setInstallerPackageName("com.example.big", "com.android.vending");
        Intent intent = new Intent(TestDevice.app(), AppDetailsActivity.class).putExtra("packagename", "com.example.big");
        AppDetailsActivity details = TestDevice.start(AppDetailsActivity.class, intent);

        assertEquals("Big", text(details, R.id.text_title));
        assertEquals("7", text(details, R.id.tvVersionCode));
        // The expected size is built with the same String.format in the default locale, so 5 *
        // 1024 * 1024 bytes reads as 5.00 MB with that locale's decimal separator.
        assertEquals(String.format("%.2f %s", 5.0, "MB"), text(details, R.id.tvApkSize));
        assertEquals("com.android.vending", text(details, R.id.tvInstaller));
        // Each permission appears on its own line, starting with a dash.
        assertEquals("-android.permission.CAMERA\n", text(details, R.id.tvPermissions));
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
