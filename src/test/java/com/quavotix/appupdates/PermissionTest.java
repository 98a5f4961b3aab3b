/*
 * Starts AllPermissionForSingleClickActivity with usage access or all-files access refused through
 * AppOpsManager modes, then follows the Start button. The tests check the settings screen it opens
 * for a result, the guide overlay, and the dialogs shown on refusal or on back. TestDevice.idle is
 * called between steps before each next screen is checked. The guide,
 * PermissionSettingInfoActivity, is also tested on its own to confirm it closes on an outside tap.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.quavotix.appupdates.activity.AllPermissionForSingleClickActivity;
import com.quavotix.appupdates.activity.DashBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The permission gate: storage and usage access, its dialogs and the guide overlay. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    @Before
    public void setUp() {
        TestDevice.prepare();
        TestDevice.chooseLanguage("en");
    }

    @Test
    public void startAsksForUsageAccessShowsTheGuideAndOpensTheDashboardOnceGranted() {
        TestDevice.setUsageAccess(AppOpsManager.MODE_IGNORED);
        AllPermissionForSingleClickActivity gate = TestDevice.start(AllPermissionForSingleClickActivity.class);

        gate.findViewById(R.id.btnStart).performClick();
        // Start leads to the usage access settings screen, opened for a result.
        Intent settings = shadowOf(gate).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        // After idling, the guide overlay is the next screen started.
        TestDevice.idle(1);
        assertEquals(PermissionSettingInfoActivity.class.getName(), TestDevice.nextScreen(gate));

        // Once the mode turns to allowed and time moves on, the gate opens the dashboard and
        // finishes, without any result delivered to it.
        TestDevice.setUsageAccess(AppOpsManager.MODE_ALLOWED);
        TestDevice.idle(1);
        assertEquals(DashBoardActivity.class.getName(), TestDevice.nextScreen(gate));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessStartOpensItsSettingsAndARefusalOffersTheAppSettings() {
        // Sets all-files access to MODE_ERRORED for this app's uid and package, so Start asks for
        // that access first.
        shadowOf(TestDevice.app().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), TestDevice.app().getPackageName(), AppOpsManager.MODE_ERRORED);
        AllPermissionForSingleClickActivity gate = TestDevice.start(AllPermissionForSingleClickActivity.class);

        gate.findViewById(R.id.btnStart).performClick();
        Intent allFiles = shadowOf(gate).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, allFiles.getAction());
        // A cancelled result from the all-files screen brings up a dialog, whose yes button opens
        // the app's own settings.
        shadowOf(gate).receiveResult(allFiles, Activity.RESULT_CANCELED, null);

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        Intent appSettings = shadowOf(gate).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        // The details screen is addressed with a package: URI for this app.
        assertEquals("package:" + gate.getPackageName(), appSettings.getDataString());
    }

    @Test
    public void backOffersToExit() {
        TestDevice.setUsageAccess(AppOpsManager.MODE_IGNORED);
        AllPermissionForSingleClickActivity gate = TestDevice.start(AllPermissionForSingleClickActivity.class);
        gate.onBackPressed();
        // buttonOk in the exit dialog confirms leaving and finishes the gate.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aTapOutsideTheGuidePanelClosesIt() {
        PermissionSettingInfoActivity guide = TestDevice.start(PermissionSettingInfoActivity.class);
        // A click on the bottom panel leaves the guide open; only a click on the root around it
        // closes the screen.
        guide.binding.loutBottom.performClick();
        assertEquals(false, guide.isFinishing());
        ((View) guide.binding.getRoot()).performClick();
        assertTrue(guide.isFinishing());
    }
}
